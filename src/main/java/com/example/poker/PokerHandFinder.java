/*
 * Picks two kicker cards from a hand of up to seven cards, for a hand type number given to
 * findByType, which passes the hand to one finder per type. Most finders count cards by rank
 * through the shared evaluator and choose the rank or run that makes the hand. They then gather
 * every other non-null card, sort it by Card's natural ordering and return the first two,
 * sometimes skipping a leading ace. The straight finders first call private helpers that return
 * the run's cards, with the evaluator's joker count lowering how many real cards are needed. A
 * result of null means no match; several finders also print a caught exception and return null.
 */
package com.example.poker;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 按牌型查找踢脚牌的工具类
 */
public class PokerHandFinder {

    /**
     * One evaluator instance is shared by every method for rank counts, distinct sorting, joker
     * and ace counts and card membership. It is the only field, so each call otherwise works on
     * its own local state.
     */
    private HandEvaluator cardUtils = new HandEvaluator();

    /**
     * 内部辅助方法：判断从最大的牌开始，是否依次为 K、Q、J、10（牌不足时只比较已有的牌）
     */
    private boolean isBroadwayRun(Card[] cards) {
        
        // Stays true unless a compared card breaks the K, Q, J, 10 order, so an empty array also
        // gives true.
        boolean isFullBroadway = true;
        int[] broadwayRanks = {13, 12, 11, 10}; // K, Q, J, 10
        
        // The array is read as ascending, so the last index is the highest card and the walk goes
        // down from there. Example: ranks 1,10,11,12,13 match 13,12,11,10 and give true; ranks
        // 1,9,11,12,13 fail at 9 against 10.
        int cardIndex = cards.length - 1; // 从最大的牌开始
        
        for (int i = 0; i < broadwayRanks.length; i++) {
            // With fewer than four cards, the loop runs out of cards before it runs out of
            // targets, so only the cards that exist are compared.
            if (cardIndex >= 0) {
            	
                if (cards[cardIndex].getRank() != broadwayRanks[i]) {
                    isFullBroadway = false;
                    break;
                }
                cardIndex--;
            }
        }
        
        return isFullBroadway;
    }
    
    /**
     * 内部辅助方法：找出潜在的大顺子（含A、K、Q、J、10）
     */
    private Card[] findStraightDraw(Card[] sevenCards) {
        // 检查大小王数量
        Card[] uniqueSortedCards = cardUtils.sortedDistinct(sevenCards);
        // maxRank is the number of real distinct cards the run needs once each joker fills one
        // slot: 0 jokers need 5, 1 needs 4, 2 need 3.
        int jokerCount = cardUtils.countJokers(sevenCards);
        int maxRank = 5-jokerCount;
        // Too few distinct cards to fill the real slots means no run, whatever the ranks are.
        if (uniqueSortedCards.length < maxRank) {
        	return null;	
        }else if(jokerCount == 0){
        	
        	// With no jokers, the ace must be present as the lowest distinct card (rank 1),
        	// because only the ace can join K, Q, J, 10.
        	if(uniqueSortedCards[0].getRank() != 1) {
        		return null;
        	}
        	// 检查是否可以组成 A-K-Q-J-10
        	if(isBroadwayRun(uniqueSortedCards)) {
        		// The ace goes in slot 0, and slots 1 to 4 take the four highest cards from the
        		// top down, so the result reads A, K, Q, J, 10.
        		Card[] broadwayRun = new Card[maxRank];
        		
        		// 添加一个A
    		    broadwayRun[0] = uniqueSortedCards[0];
        		
    		    // 添加K, Q, J, 10
    		    int cardIndex = uniqueSortedCards.length-1; // 从最大的牌开始
    		    int runIndex = 1; // 第二个位置开始
    		    
    		    // Example: distinct ranks 1,5,10,11,12,13 fill slots 1 to 4 with 13,12,11,10. The
    		    // break at the last slot stops the walk before it reaches the 5 or the ace.
    		    for (int i = cardIndex; i >= 0 ; i--) {
    		        broadwayRun[runIndex] = uniqueSortedCards[i];
    		        if (runIndex >= broadwayRun.length - 1) break; // 第一个A后填正好4个
    		        runIndex++;
    		    }
    		    
    		    return broadwayRun;
        		
        	}
        	return null;
        }else if(jokerCount == 1) {

        	// 检查从最大牌开始的完整大顺子
        	if(isBroadwayRun(uniqueSortedCards)) {
        		// With one joker, four real cards are needed. If the four highest are K, Q, J, 10,
        		// the joker stands in for the ace and those four are returned from highest to
        		// lowest.
        		Card[] broadwayRun = new Card[maxRank];
        		int cardIndex = uniqueSortedCards.length-1; // 从最大的牌开始
        		int runIndex = 0; 
        		for (int i = cardIndex; i >= 0 ; i--) {
        			broadwayRun[runIndex] = uniqueSortedCards[i];
        		    if (runIndex >= broadwayRun.length - 1) break;
        		    runIndex++;
        		}
        		return broadwayRun;
        	}else if(uniqueSortedCards[0].getRank()==1){ // 如果最小牌是A
        		
        		// An ace plus any three of K, Q, J, 10 lets the joker fill the missing one. The
        		// three nested indices i<j<k pick three target ranks in descending order, and they
        		// are matched against the three highest cards.
        		int cardIndex = uniqueSortedCards.length-1; // 从最大的牌开始
        		int[] broadwayRanks = {13, 12, 11, 10};
        		// 检查是否可以从最大牌开始组成顺子
        		for (int i = 0; i <= broadwayRanks.length - 3; i++) {
        			for (int j = i+1; j <= broadwayRanks.length - 2; j++) {
        				for (int k = j+1; k <= broadwayRanks.length - 1; k++) {
        					// 检查最大的三张牌是否依次取自K、Q、J、10
        					if (uniqueSortedCards[cardIndex-2].getRank() == broadwayRanks[k] &&
        						uniqueSortedCards[cardIndex-1].getRank()== broadwayRanks[j] &&
        						uniqueSortedCards[cardIndex].getRank()== broadwayRanks[i]) {
        						
        						// Example: distinct ranks 1,3,10,11,13 match i=0 (K), j=2 (J), k=3
        						// (10), so the result is A, 10, J, K, four cards for the one-joker
        						// case. If no triple matches, the method ends up at the final
        						// null.
        						Card[] broadwayRun = new Card[4];
        									
        						broadwayRun[0] = uniqueSortedCards[0];
        	        		
        					    // 添加最大的三张牌
        					   
        						broadwayRun[1]=uniqueSortedCards[cardIndex-2];
        						broadwayRun[2]=uniqueSortedCards[cardIndex-1];
        						broadwayRun[3]=uniqueSortedCards[cardIndex];
        	        		
        	        		     return broadwayRun;
        	        			}
        				}	
        			}	
        		}
        	}
        }else if(jokerCount == 2) {
        	
        	// With two jokers, three real cards are needed, so the distinct array holds at least
        	// three entries and cardIndex-2 is in range.
        	int cardIndex = uniqueSortedCards.length-1; // 从最大的牌开始
        	int[] broadwayRanks = {13, 12, 11, 10};
            // With an ace present, only the two highest cards are checked. They must be two of K,
            // Q, J, 10 in descending order, and the jokers cover the other two. If no pair
            // matches, the non-ace check below is not tried and the method returns null.
            if(uniqueSortedCards[0].getRank()==1) { //如果最小牌是A
            	// 检查是否可以从最大牌开始组成顺子
            	for (int j = 0; j <= broadwayRanks.length - 2; j++) {
        			for (int k = j+1; k <= broadwayRanks.length - 1; k++) {
        					// 检查最大的两张牌是否依次取自K、Q、J、10
        					if (uniqueSortedCards[cardIndex-1].getRank() == broadwayRanks[k] &&
        						uniqueSortedCards[cardIndex].getRank()== broadwayRanks[j]) {
        						
        						// Example: distinct ranks 1,4,12,13 match j=0 (K) and k=1 (Q),
        						// which gives A, Q, K.
        						Card[] broadwayRun = new Card[3];
        									
        						broadwayRun[0] = uniqueSortedCards[0];
        	        		
        						broadwayRun[1]=uniqueSortedCards[cardIndex-1];
        						broadwayRun[2]=uniqueSortedCards[cardIndex];
        	        		
        	        		     return broadwayRun;
        	        			}
	        					}	
        				}	
        			}else { // 如果最小牌不是A
        	// 检查是否可以从最大牌开始组成顺子
        	for (int i = 0; i <= broadwayRanks.length - 3; i++) {
        		for (int j = i+1; j <= broadwayRanks.length - 2; j++) {
        			for (int k = j+1; k <= broadwayRanks.length - 1; k++) {
        					// 检查最大的三张牌是否依次取自K、Q、J、10
        					if (uniqueSortedCards[cardIndex-2].getRank() == broadwayRanks[k] &&
        						uniqueSortedCards[cardIndex-1].getRank()== broadwayRanks[j] &&
        						uniqueSortedCards[cardIndex].getRank()== broadwayRanks[i]) {
        						
        						// Without the ace, the three highest cards must be three of K, Q,
        						// J, 10, and the two jokers cover the ace and the missing rank.
        						// Example: ranks 2,10,12,13 match K, Q and 10, which gives 10, Q,
        						// K from low to high.
        						Card[] broadwayRun = new Card[3];
        	        			broadwayRun[0] = uniqueSortedCards[cardIndex-2];
        	        		    broadwayRun[1]=uniqueSortedCards[cardIndex-1];
        	        		    broadwayRun[2]=uniqueSortedCards[cardIndex];
        	        		     
        	        		     return broadwayRun;
        	        			}
        					}	
        				}	
        			}	
        	 }  	
        
        }
        
        // Reached when no branch builds a run, and also when there are three or more jokers, since
        // no branch handles that count.
        return null;
    }
    
    /**
     * 内部辅助方法：在7张牌中查找顺子牌
     */
    private Card[] findConsecutiveDraw(Card[] sevenCards) {
        // 检查大小王数量
        Card[] uniqueSortedCards = cardUtils.sortedDistinct(sevenCards);
        // Same real-card requirement as the broadway search: 5 minus the joker count, checked
        // against the distinct cards.
        int jokerCount = cardUtils.countJokers(sevenCards);
        int maxRank = 5-jokerCount;
        if (uniqueSortedCards.length < maxRank) {
        	return null;	    	
        }else {
        	Card[] straightDraw = null;
        
        	if(jokerCount == 0) {
        		// Windows of maxRank distinct cards are tried from the highest start index down,
        		// so the first window that passes is the highest run. Rank 1 is only treated as
        		// low here.
        		for (int i = uniqueSortedCards.length-maxRank; i >= 0; i--) {
        			boolean isStraight = true;
        			for (int j = i; j < i + maxRank - 1; j++) {
        				// With no jokers, every neighbour in the window must be exactly one rank
        				// apart. Example: ranks 2,3,4,5,6,9 fail the window 3..9 at 6 to 9, then
        				// accept 2..6.
        				if (uniqueSortedCards[j].getRank() + 1 != uniqueSortedCards[j + 1].getRank()) {
        					isStraight = false;
        					break;
        				}
        			}
        			if (isStraight) {
        				// The array size 5 equals maxRank in this branch, so every slot is filled.
        				straightDraw = new Card[5];
        				int drawIndex = 0;
        				for (int k = i; k < i + maxRank; k++) {
        					straightDraw[drawIndex] = uniqueSortedCards[k];
        					drawIndex++;
        				}
        				return straightDraw;
        			} 	
        		}
        	}else if(jokerCount == 1) {
        		for (int i = uniqueSortedCards.length-maxRank; i >= 0; i--) {
        			// With one joker the window holds four cards and three gaps. consecutiveCount1
        			// counts gaps of one rank and consecutiveCount2 counts gaps of two ranks,
        			// which the joker can fill.
        			int consecutiveCount1 = 0;
        			int consecutiveCount2 = 0;
        			for (int j = i; j < i + maxRank - 1; j++) {
        				int cardVal = uniqueSortedCards[j+1].getRank() - uniqueSortedCards[j].getRank();
        				if (cardVal == 1) {
        					consecutiveCount1++;
        				}else if (cardVal == 2) {
        					consecutiveCount2++;
        				}else if(cardVal <= 2) {
        					continue;
        				}else {
        					// A gap wider than two ends the scan of this window, because one joker
        					// cannot bridge it.
        					break;
        				}
        			}
        			// The window passes with four consecutive cards, which the joker extends, or
        			// with exactly one two-rank gap, which the joker fills. Example: 5,6,8,9 has
        			// gaps 1,2,1 and passes; 5,7,9,10 has two wide gaps and fails.
        			if (consecutiveCount1 == 3 || (consecutiveCount1 == 2 && consecutiveCount2 == 1)) {
        				straightDraw = new Card[maxRank];
        				int drawIndex = 0;
        				for (int k = i; k < i + maxRank; k++) {
        					straightDraw[drawIndex] = uniqueSortedCards[k];
        					drawIndex++;
        				}
        				return straightDraw;
        			}
        		}
        	}else if(jokerCount == 2) {
        		for (int i = uniqueSortedCards.length-maxRank; i >= 0; i--) {
        			// With two jokers the window holds three cards and two gaps. Despite the
        			// names, consecutiveCount3 counts gaps of 1, consecutiveCount2 gaps of 2 and
        			// consecutiveCount1 gaps of 3.
        			int consecutiveCount2 = 0;   		
        			int consecutiveCount1 = 0;
        			int consecutiveCount3 = 0;
        			for (int j = i; j < i + maxRank - 1; j++) {
        				int cardVal = uniqueSortedCards[j+1].getRank() - uniqueSortedCards[j].getRank();
        				if (cardVal == 1) {
        					consecutiveCount3++;
        				}else if (cardVal == 2) {
        					consecutiveCount2++;
        				}else if(cardVal == 3) {
        					consecutiveCount1++;
        				}else if(cardVal <= 2) {
        					continue;
        				}else {
        					break;
        				}
        			}
        	        		        	
        			// Each accepted mix leaves at most two ranks missing inside the window for the
        			// two jokers to fill. Example: 4,5,8 (gaps 1 and 3) passes with the jokers as
        			// 6 and 7, and 4,6,8 (gaps 2 and 2) passes with the jokers as 5 and 7.
        			if (consecutiveCount3 == 2 || (consecutiveCount3 == 1 && consecutiveCount2 == 1)
        					|| (consecutiveCount3 == 1 && consecutiveCount1 == 1) || consecutiveCount2 == 2) {
        				straightDraw = new Card[maxRank];
        				int drawIndex = 0;
        				for (int k = i; k < i + maxRank; k++) {
        					straightDraw[drawIndex] = uniqueSortedCards[k];
        					drawIndex++;
        				}
        				return straightDraw;
        			}
        		}
        	}
        }
        return null;   
    }
    
    /**
     * 内部辅助方法：在7张牌中查找顺子牌
     */
    private Card[] findNormalizedStraight(Card[] sevenCards) {
		// Unlike findConsecutiveDraw, the search runs on the cards that
		// HandCounter.topGroupCards() returns, while the joker count still comes from all seven
		// cards.
		HandCounter handRanker = new HandCounter(sevenCards);
		Card[] newCards = handRanker.topGroupCards();

        // 检查大小王数量
        Card[] uniqueSortedCards = cardUtils.sortedDistinct(newCards);
        int jokerCount = cardUtils.countJokers(sevenCards);
        int maxRank = 5-jokerCount;
        
        // This check uses the joker-reduced count, so a short group can still reach the joker
        // branches even when the five-card search below cannot run.
        if (uniqueSortedCards.length < maxRank) {
        	return null;	    	
        }
        
     	Card[] straightDraw = null;
     	
     	// A plain five-card run is tried first whatever the joker count. When fewer than five
     	// distinct cards exist, the start index is negative and the loop is skipped.
     	for (int i = uniqueSortedCards.length-5; i >= 0; i--) {
     		boolean isStraight = true;
     		for (int j = i; j < i + 5 - 1; j++) {
     			if (uniqueSortedCards[j].getRank() + 1 != uniqueSortedCards[j + 1].getRank()) {
     				isStraight = false;
     				break;
     			}
     		}
     		if (isStraight) {
     			straightDraw = new Card[5];
     				int drawIndex = 0;
     			for (int k = i; k < i + 5; k++) {
     				straightDraw[drawIndex] = uniqueSortedCards[k];
     				drawIndex++;
     			}
     				return straightDraw;
     			} 	
     		}
     		
     	// The joker branches repeat the gap rules of findConsecutiveDraw, so the same examples
     	// apply: one joker accepts a four-card window with one two-rank gap, and two jokers accept
     	// three cards spanning at most five ranks.
     	if(jokerCount == 1) {
     		for (int i = uniqueSortedCards.length-maxRank; i >= 0; i--) {
     			int consecutiveCount1 = 0;
     			int consecutiveCount2 = 0;
     			for (int j = i; j < i + maxRank - 1; j++) {
     				int cardVal = uniqueSortedCards[j+1].getRank() - uniqueSortedCards[j].getRank();
     				if (cardVal == 1) {
     					consecutiveCount1++;
     				}else if (cardVal == 2) {
     					consecutiveCount2++;
     				}else if(cardVal <= 2) {
     					continue;
     				}else {
     					break;
     				}
     			}
     			if (consecutiveCount1 == 3 || (consecutiveCount1 == 2 && consecutiveCount2 == 1)) {
     				straightDraw = new Card[maxRank];
     				int drawIndex = 0;
     				for (int k = i; k < i + maxRank; k++) {
     					straightDraw[drawIndex] = uniqueSortedCards[k];
     					drawIndex++;
     				}
     				return straightDraw;
     			}
     		}  
     		// With one joker, a failed gap search ends here, so the two-joker branch is never
     		// tried for this case.
     		return null;
     	}else if(jokerCount == 2) {
     		for (int i = uniqueSortedCards.length-maxRank; i >= 0; i--) {
     			int consecutiveCount2 = 0;   		
     			int consecutiveCount1 = 0;
     			int consecutiveCount3 = 0;
     			for (int j = i; j < i + maxRank - 1; j++) {
     				int cardVal = uniqueSortedCards[j+1].getRank() - uniqueSortedCards[j].getRank();
     				if (cardVal == 1) {
     					consecutiveCount3++;
     				}else if (cardVal == 2) {
     					consecutiveCount2++;
     				}else if(cardVal == 3) {
     					consecutiveCount1++;
     				}else if(cardVal <= 2) {
     					continue;
     				}else {
     					break;
     				}
     			}
     	      		        	
     			if (consecutiveCount3 == 2 || (consecutiveCount3 == 1 && consecutiveCount2 == 1)
     					|| (consecutiveCount3 == 1 && consecutiveCount1 == 1) || consecutiveCount2 == 2) {
     				straightDraw = new Card[maxRank];
     				int drawIndex = 0;
     				for (int k = i; k < i + maxRank; k++) {
     					straightDraw[drawIndex] = uniqueSortedCards[k];
     					drawIndex++;
     				}
     				return straightDraw;
     			}
     		}  	    		
     	}
     	
        // Reached with no jokers and no plain run, with two jokers and no window that passes, or
        // with three or more jokers.
        return null;   
    }
    
    
    /**
     * 内部辅助方法：在7张牌中查找潜在的大顺子（含A、K、Q、J、10）
     */
    private Card[] findNormalizedStraightDraw(Card[] sevenCards) {

    	// The broadway search also runs on the top group from HandCounter, with the joker count
    	// taken from all seven cards.
    	HandCounter handRanker = new HandCounter(sevenCards);
    	Card[] newCards = handRanker.topGroupCards();
    	// 检查大小王数量
    	Card[] uniqueSortedCards = cardUtils.sortedDistinct(newCards);
    	int jokerCount = cardUtils.countJokers(sevenCards);
    	int maxRank = 5-jokerCount;
    	if (uniqueSortedCards.length < maxRank) {
    		return null;	    	
    	}else { 
    		// A real A, K, Q, J, 10 in the group is taken first whatever the joker count, and it
    		// returns five cards in the order A, K, Q, J, 10.
    		if(uniqueSortedCards[0].getRank() == 1 && isBroadwayRun(uniqueSortedCards)) {
    			Card[] broadwayRun = new Card[5];
    				
   			    broadwayRun[0] = uniqueSortedCards[0];
    			
   			    int cardIndex = uniqueSortedCards.length-1; // 从最大的牌开始
   			    int runIndex = 1; // 第二个位置开始
   			    
   			    for (int i = cardIndex; i >= 0 ; i--) {
   			        broadwayRun[runIndex] = uniqueSortedCards[i];
   			        if (runIndex >= broadwayRun.length - 1) break; // 第一个A后填4个
   			        runIndex++;
   			    }
   			    
   			    return broadwayRun;
       		
   		}else {
       		
	   	// The joker branches below mirror findStraightDraw: one joker takes K, Q, J, 10 or an ace
	   	// plus three of them, and two jokers take an ace plus two of them or three of them without
	   	// an ace.
	   	if(jokerCount == 1) {
	   		
	        //检查是否组成大顺子
	    	 if(isBroadwayRun(uniqueSortedCards)) {
	    		 Card[] broadwayRun = new Card[maxRank];
	    		 int cardIndex = uniqueSortedCards.length-1; // 从最大的牌开始
	    		 int runIndex = 0;
	    		 
	    		 for (int i = cardIndex; i >= 0 ; i--) {
	    			 broadwayRun[runIndex] = uniqueSortedCards[i];
	    		     if (runIndex >= broadwayRun.length - 1) break;
	    		     runIndex++;
	    		 }
	    		 return broadwayRun;
	    	 }else if(uniqueSortedCards[0].getRank()==1){
	    		 int cardIndex = uniqueSortedCards.length-1; // 从最大的牌开始
	    		 int[] broadwayRanks = {13, 12, 11, 10};
	    		 // 检查是否可以从最大牌开始组成顺子
	    		 for (int i = 0; i <= broadwayRanks.length - 3; i++) {
	    			 for (int j = i+1; j <= broadwayRanks.length - 2; j++) {
	    				 for (int k = j+1; k <= broadwayRanks.length - 1; k++) {
	    					 // 检查最大的三张牌是否依次取自K、Q、J、10
	    					 if (uniqueSortedCards[cardIndex-2].getRank() == broadwayRanks[k] &&
	    						 uniqueSortedCards[cardIndex-1].getRank()== broadwayRanks[j] &&
	    						 uniqueSortedCards[cardIndex].getRank()== broadwayRanks[i]) {
	    						 
	    						 Card[] broadwayRun = new Card[4];
	    									
	    						 	broadwayRun[0] = uniqueSortedCards[0];
	    						 	broadwayRun[1]=uniqueSortedCards[cardIndex-2];
	    						 	broadwayRun[2]=uniqueSortedCards[cardIndex-1];
	    						 	broadwayRun[3]=uniqueSortedCards[cardIndex];
	    	        		
	    	        		     return broadwayRun;
	    	        			}
	    					}	
	    				}	
	    			 }
	    			 // With one joker and an ace, no matching triple of high cards means no run.
	    			 // Without an ace, the next test returns null at once.
	    			 return null;
	    		 }else if(uniqueSortedCards[0].getRank()!=1){
	    			 return null;
	    		 }
	    	 }else if(jokerCount == 2) {
	    		 int cardIndex = uniqueSortedCards.length-1;
	    		 int[] broadwayRanks = {13, 12, 11, 10};
	            if(uniqueSortedCards[0].getRank()==1) { //如果最小牌是A
	            	// 检查是否可以从最大牌开始组成顺子
	            	for (int j = 0; j <= broadwayRanks.length - 2; j++) {
	        			for (int k = j+1; k <= broadwayRanks.length - 1; k++) {
	        					// 检查最大的两张牌是否依次取自K、Q、J、10
	        					if (uniqueSortedCards[cardIndex-1].getRank() == broadwayRanks[k] &&
	        						uniqueSortedCards[cardIndex].getRank()== broadwayRanks[j]) {
	        						
	        						Card[] broadwayRun = new Card[3];
	        									
	        						broadwayRun[0] = uniqueSortedCards[0];
	        						broadwayRun[1]=uniqueSortedCards[cardIndex-1];
	        						broadwayRun[2]=uniqueSortedCards[cardIndex];
	        	        		
	        	        		     return broadwayRun;
	        	        			}
		        					}	
	        				}	
	        			}else { // 如果最小牌不是A
	        	// 检查是否可以从最大牌开始组成顺子
	        	for (int i = 0; i <= broadwayRanks.length - 3; i++) {
	        		for (int j = i+1; j <= broadwayRanks.length - 2; j++) {
	        			for (int k = j+1; k <= broadwayRanks.length - 1; k++) {
	        					// 检查最大的三张牌是否依次取自K、Q、J、10
	        					if (uniqueSortedCards[cardIndex-2].getRank() == broadwayRanks[k] &&
	        						uniqueSortedCards[cardIndex-1].getRank()== broadwayRanks[j] &&
	        						uniqueSortedCards[cardIndex].getRank()== broadwayRanks[i]) {
	        						
	        						Card[] broadwayRun = new Card[3];
	        	        			broadwayRun[0] = uniqueSortedCards[cardIndex-2];
	        	        			broadwayRun[1]=uniqueSortedCards[cardIndex-1];
	        	        		    broadwayRun[2]=uniqueSortedCards[cardIndex];
	        	        		     
	        	        		     return broadwayRun;
	        	        			}
	        					}	
	        				}	
	        			}   		     
	    		 }   
	    	}
        }
    }
                                                                
        // Reached with no jokers and no ace-high run, or with a joker count the branches do not
        // handle.
        return null;   
    }
    
 /**
 * 至少两张A时，返回排序后的前两张非A牌
 */
    public Card[] findLowestTwoNonAce(Card[] sevenCards) {
        // 检查A牌数量
    	if (cardUtils.countAces(sevenCards) < 2) { 
        	// Fewer than two aces, counted by the evaluator, means this hand type does not apply.
        	return null;
    	}else {
            List<Card> nonAces = new LinkedList<Card>();
            for (Card card : sevenCards) {
                if (card != null && card.getRank() != 1) {
                    nonAces.add(card);
                }
            }
            // The sort uses Card's natural ordering, so "first two" follows that order. With fewer
            // than two non-ace cards, LinkedList.get throws IndexOutOfBoundsException.
            Collections.sort(nonAces);
            return new Card[]{ nonAces.get(0), nonAces.get(1) };
        }
    }
    
    /**
     * preferType: 牌型编号（1-10）
     */
    public Card[] findByType(Card[] sevenCards, int preferType) {
        // Type numbers outside 1 to 10 match no case and leave result null, so an unknown type
        // returns null.
        Card[] result = null;
        switch(preferType) {
        case 1: // 两张A
            result = findLowestTwoNonAce(sevenCards);
            break;
        case 2: // 一对
            result = findPairKickers(sevenCards);
            break;
        case 4: // 顺子听牌
            result = findStraightKickers(sevenCards);
            break;
        case 10: // 牌面顺子听牌
            result = findNormalizedStraightDrawKickers(sevenCards);
            break;          
        case 3: // 三条
            result = findThreeOfKindKickers(sevenCards);
            break;
        case 5:
            result = findFlushKickers(sevenCards);
            break;
        case 6: // 葫芦
            result = findFullHouseCards(sevenCards);
            break;
        case 8: // 牌面顺子
            result = findNormalizedStraightKickers(sevenCards);
            break;    
        case 7:
            result = findFourOfKindKickers(sevenCards);
            break;
        case 9:
            result = findTripsKickers(sevenCards);
            break;

        }
        return result;
    }
    
    /**
     * 一对：选出对子点数和另一个点数，返回其余牌中的两张踢脚牌
     * （排序后第一张为A时，取第二、第三张）
     */
    public Card[] findPairKickers(Card[] sevenCards) {
        // 统计rank出现次数
        Map<Integer, Integer> rankCount = cardUtils.countByRank(sevenCards);
        // Only ranks with at least two cards are kept, split by the evaluator's high and low
        // tests. A paired rank that passes neither test is ignored.
        LinkedList<Integer> highPairRanks = new LinkedList<Integer>();
        LinkedList<Integer> lowPairRanks = new LinkedList<Integer>();
        for (Map.Entry<Integer, Integer> entry : rankCount.entrySet()) {
            int rank = entry.getKey();
            int count = entry.getValue();
            if (count >= 2) {
                if (cardUtils.isHighRank(rank)) {
                    // 高对
                    highPairRanks.add(rank);
                } else if (cardUtils.isLowRank(rank)) {
                    // 低对
                    lowPairRanks.add(rank);
                }
            }
        }
        
        // 没有高对，或只有一个高对且没有低对
        if (highPairRanks.size() == 0 || (highPairRanks.size() == 1 && lowPairRanks.size() == 0)) {
            // A result needs either a high pair plus a low pair, or two or more high pairs.
            return null;
        }
        
        Collections.sort(highPairRanks);
        Collections.sort(lowPairRanks);
        
        // The -1 values are placeholders. The null check above ensures that one branch below
        // always overwrites both.
        int bestPairRank = -1;
        int bestKickerRank = -1;
        // 选择一对最大的rank
        if (highPairRanks.size() == 1) { 
        	// With exactly one high pair, the lists are sorted ascending, so getLast picks the
        	// highest low pair as the second rank.
        	bestPairRank = highPairRanks.getFirst();
        	bestKickerRank = lowPairRanks.getLast();
        }else { // two+pair
            // Rank 1 sorts first, so an ace pair is kept and the highest other high pair becomes
            // the second rank. Otherwise the two highest high pairs are used. Example: high pair
            // ranks 1,12 give 1 and 12, and ranks 11,12,13 give 13 and 12.
            bestPairRank = highPairRanks.getFirst();
            // 选择其他rank做单牌（排除获胜的一对）
            if (bestPairRank == 1) {
            	bestKickerRank = highPairRanks.getLast();
            }else {
            	bestPairRank = highPairRanks.get(highPairRanks.size()-1);
            	bestKickerRank = highPairRanks.get(highPairRanks.size()-2);
            }          
        }
 
        // 取出不属于这两个点数的牌作为踢脚
        List<Card> kickers = new LinkedList<Card>();
        // All cards of both chosen ranks are removed, including a third card of either rank.
        for (Card card : sevenCards) {
            if (card != null
                && card.getRank() != bestPairRank
            	&& card.getRank() != bestKickerRank) {
                kickers.add(card);
            }
        }
        // Three remaining cards are read, so the hand must have at least three left after removing
        // both ranks, or get throws IndexOutOfBoundsException.
        Collections.sort(kickers);
        Card kicker1 = kickers.get(0);
        Card kicker2 = kickers.get(1);
        Card kicker3 = kickers.get(2);
        
        Card[] output = null;
        // An ace sorted to the front is skipped, and the next two cards become the kickers.
        // Otherwise the two lowest are returned.
        if (kicker1.getRank() == 1) {
            output = new Card[2];
            output[0] = kicker2;
            output[1] = kicker3;
        } else {
            output = new Card[2];
            output[0] = kicker1;
            output[1] = kicker2;
        }

        return output;
    }
    
    /**
     * 三条：返回三条点数以外的两张踢脚牌
     * （排序后第一张为A时，取第二、第三张）
     */
    public Card[] findThreeOfKindKickers(Card[] sevenCards) {
        Map<Integer, Integer> rankCount = cardUtils.countByRank(sevenCards);
        int bestRank = -1;
        
        LinkedList<Integer> threeOfKindRanks = new LinkedList<Integer>();
        // 同点数所需的最少张数
        int numRequired = 3 - cardUtils.countJokers(sevenCards);
        for (Map.Entry<Integer, Integer> entry : rankCount.entrySet()) {
            int rank = entry.getKey();
            int count = entry.getValue();
            if (count >= numRequired) {
            	threeOfKindRanks.add(rank);
               
            }
        } 
        if(threeOfKindRanks.size() > 0) {
        	if(threeOfKindRanks.size() == 1) {
        		bestRank = threeOfKindRanks.getFirst();
        	}else {
        		// With several qualifying ranks, an ace (rank 1, sorted first) wins. Otherwise the
        		// highest rank wins. Example: ranks 4,9 give 9, and ranks 1,9 give 1.
        		Collections.sort(threeOfKindRanks); // 从小到大排序
        		if(threeOfKindRanks.getFirst()!=1) {
        			bestRank = threeOfKindRanks.getLast();
        		}else {// 包含A时取A
        			bestRank = threeOfKindRanks.getFirst();
        		}	
        	}
        	// 取出其它点数的牌作为踢脚
            List<Card> kickers = new LinkedList<Card>();
            // Every card of the chosen rank is dropped, and all other non-null cards are kicker
            // candidates.
            for (Card card : sevenCards) {
                if (card != null
                    && card.getRank() != bestRank) {
                    kickers.add(card);
                }
            }
            Collections.sort(kickers);
            Card kicker1 = kickers.get(0);
            Card kicker2 = kickers.get(1);
            Card kicker3 = kickers.get(2);
            
            Card[] output = null;
            // As with pairs, a leading ace is skipped for the next two cards. At least three
            // candidates are needed for the get calls to succeed.
            if (kicker1.getRank() == 1) {
                output = new Card[2];
                output[0] = kicker2;
                output[1] = kicker3;
            } else {
                output = new Card[2];
                output[0] = kicker1;
                output[1] = kicker2;
            }

            return output;
        }
        return null;
        
    } 
    
    /**
     * 顺子听牌：找出顺子所用的牌后，返回其余牌中排序后的前两张
     */
    public Card[] findStraightKickers(Card[] sevenCards) {
    	// Any exception in the search is printed and turned into a null result.
    	try {
    	// 先找顺子，拿到顺子所有牌
        Card[] straightCards = findStraightDraw(sevenCards);
        if (straightCards == null) {
            straightCards = findConsecutiveDraw(sevenCards);
        }
        // The run must have every slot filled before its cards are used to exclude kickers.
        if(straightCards != null && cardUtils.allNonNull(straightCards)) {
        	List<Card> kickers = new LinkedList<Card>();
            for (Card card : sevenCards) {
                // Membership is tested with the evaluator's containsCard against the run array.
                // Each card not in the run becomes a kicker candidate.
                if (card != null && !cardUtils.containsCard(straightCards, card)) {
                    kickers.add(card);
                }
            }
            Collections.sort(kickers);
            if(kickers.size() >= 2) {   	
            	return new Card[]{kickers.get(0), kickers.get(1)};
            }
        }
        return null; 
    	}catch(Exception e) {
    		e.printStackTrace();
		}
		return null;
    }
    
    /**
     * 顺子：从牌组中选出顺子所需张数的牌，返回其余牌中排序后的前两张
     */
    public Card[] findFlushKickers(Card[] sevenCards) {
       // The kept cards come from HandCounter.topGroupCards(), not from all seven cards, and the
       // number kept is 5 minus the joker count.
       HandCounter ranker = new HandCounter(sevenCards);
       Card[] topGroupCards = ranker.topGroupCards();
       
       // 顺子所需张数（5 减去王的数量）
       int numRequired = 5 - cardUtils.countJokers(sevenCards);
       
       Card[] newTopCards = null;
       int cardCount = topGroupCards.length;
       // Sorting lets index 0 be read as the lowest card and the last index as the highest in the
       // selection below.
       Arrays.sort(topGroupCards);
       if (cardCount < numRequired) {	
    	   return null;
       }else if (cardCount == numRequired) {	
    	   newTopCards = topGroupCards;
       }else {	
        	   // When the group is larger than needed, only numRequired cards are kept, and the
        	   // rest of the group can still become kickers.
        	   newTopCards = new Card[numRequired];
        	   // 最小牌是A时，A放在首位，其余取最大的几张
        	   if(topGroupCards[0].getRank() == 1) {
			    // An ace at the front is kept, and the remaining slots take the highest cards from
			    // the top down. Example: a sorted group of ranks 1,3,7,9,11,12 with no jokers
			    // keeps 1,12,11,9,7, and with one joker keeps 1,12,11,9.
			    newTopCards[0] = topGroupCards[0];
        		
        		int runIndex = 1;
           		int cardIndex = topGroupCards.length-1;
           		
           		for (int i = cardIndex; i >= 0 ; i--) {
           			newTopCards[runIndex] = topGroupCards[i];
           		    if (runIndex >= newTopCards.length - 1) {
           		    	break;
           		    }
           		    runIndex++;
           		}
        	   }else { 
        		   
        		   // Without a leading ace, the highest numRequired cards are kept. Example: ranks
        		   // 3,7,9,11,12 with one joker keep 12,11,9,7.
        		   int runIndex = 0; 
        		   int cardIndex = topGroupCards.length-1; // 从最大的牌开始
        		   for (int i = cardIndex; i >= 0 ; i--) {
        			   newTopCards[runIndex] = topGroupCards[i];
        			   if (runIndex >= newTopCards.length - 1) { 
        				   break;
        			   }
        			   runIndex++;
        		   }	
        	   }  	   
       }
       
       Arrays.sort(newTopCards);
       List<Card> kickers = new LinkedList<Card>();
       for (Card card : sevenCards) {
           // Cards outside the kept selection are the kicker candidates, and this includes the
           // group's unused low cards.
           if (card != null && !cardUtils.containsCard(newTopCards, card) ) {
               kickers.add(card);
           }
       }
	   // Fewer than two candidates give null rather than a partial result.
	   if(kickers.size() < 2) {   	
		   return null;
	   }
       Collections.sort(kickers);
       return new Card[]{kickers.get(0), kickers.get(1)};
	}
    
    /**
     * 葫芦：按三条、对子、单张点数的数量选出两个点数，返回对应的两张牌
     */
    public Card[] findFullHouseCards(Card[] sevenCards) {
    	// 统计rank出现次数
        Map<Integer, Integer> rankCount = cardUtils.countByRank(sevenCards);
        // Rank counts of one, two and three are kept in separate lists, and ranks with four or
        // more cards go into none of them.
        LinkedList<Integer> singleRanks = new LinkedList<Integer>();
        LinkedList<Integer> pairRanks = new LinkedList<Integer>();
        LinkedList<Integer> tripRanks = new LinkedList<Integer>();
        
        for (Map.Entry<Integer, Integer> entry : rankCount.entrySet()) {
            int rank = entry.getKey();
            int count = entry.getValue();
            if (count == 1){
            	// Ranks 53 and 54 are never added to the singles list, so they can never be chosen
            	// as a single rank below.
            	if(rank != 53 && rank!=54)
            	singleRanks.add(rank);
            }else if (count == 2) {
            	pairRanks.add(rank);
            }else if(count == 3){
            	tripRanks.add(rank);
            }
        }
        // The caller's array is sorted in place, and the card walk at the end relies on that order
        // to take the lowest matching cards.
        Arrays.sort(sevenCards);
        Collections.sort(singleRanks); 
        Collections.sort(pairRanks);
        Collections.sort(tripRanks);
        
        // 按三条、对子、单张的数量选出两个点数
        int[] helpTrips = new int[2];
    	try {
	    // With two triples: take the two lowest singles, or the single plus the lower triple rank,
	    // or, with no singles, the lower triple rank twice.
	    if(tripRanks.size()==2) {
	    	
	    	if(singleRanks.size()>=2) {
	    		helpTrips[0] = singleRanks.get(0);
	    		helpTrips[1] = singleRanks.get(1);
			    }else if(singleRanks.size()==1) {
			    	helpTrips[0] = singleRanks.get(0);
			    	helpTrips[1] = tripRanks.get(0);
			    }else {
			    	helpTrips[0] = tripRanks.get(0);
			    	helpTrips[1] = helpTrips[0];		    	

			    }
	    }else if(tripRanks.size()==1){
	    	// With one triple and two or more pairs, the lowest pair rank is used twice, so two
	    	// cards of that pair are returned.
	    	if(pairRanks.size()>=2) {
		    	   helpTrips[0] = pairRanks.getFirst();
		    	   helpTrips[1] = helpTrips[0];
		    }else if(pairRanks.size()==1) {
		    	// With one triple and one pair: exactly two singles gives both singles, otherwise
		    	// the lowest single and the pair rank. With no singles, get(0) throws, and the
		    	// catch below returns null.
		    	if(singleRanks.size()==2) {
		    		helpTrips[0] = singleRanks.get(0);
		    		helpTrips[1] = singleRanks.get(1);
		    	}else {
		    		helpTrips[0] = singleRanks.get(0);
		    		helpTrips[1] = pairRanks.get(0);
		    	}	   	
		    }else {
		    	
		    	// With one triple and no pairs, an ace that is the lowest of three or more singles
		    	// is skipped. Example: singles 1,5,9 give 5 and 9, and singles 4,5,9 give 4 and 5.
		    	if(singleRanks.size()<=2) {
		    		helpTrips[0] = singleRanks.get(0);
		    		helpTrips[1] = singleRanks.get(1);
		    	}else if(singleRanks.get(0)==1){ 
		    		helpTrips[0] = singleRanks.get(1);
		    		helpTrips[1] = singleRanks.get(2);		    		
		    	}else {
		    		helpTrips[0] = singleRanks.get(0);
		    		helpTrips[1] = singleRanks.get(1);
		    	}
		    }
		    	
		    }else if(tripRanks.size()==0){
		    	// With no triple: exactly two pairs use the two lowest singles. Three or more
		    	// pairs use the lowest non-ace pair rank twice. One or zero pairs, or three
		    	// triples, leave both slots at 0.
		    	if(pairRanks.size()==2) {
		    		helpTrips[0] = singleRanks.get(0);
		    		helpTrips[1] = singleRanks.get(1);
		    	}else if (pairRanks.size()>=3){
		    		if(pairRanks.getFirst() == 1) {
			    		helpTrips[0] = pairRanks.get(1);
			        	helpTrips[1] = helpTrips[0];
			    	}else {
			    		helpTrips[0] = pairRanks.get(0);
			        	helpTrips[1] = helpTrips[0];
			    	}		    	
		    	}
		    }
		    if(helpTrips[0] ==0 || helpTrips[1] ==0) {	
		    	return null;	
		    }else {	    	
		        Card[] tripsCard = new Card[helpTrips.length];
		        int index = 0;
		        for (Card card : sevenCards) {
		        	if(card == null) {
		        		continue;
		        	}
		        	// When both chosen ranks are the same, the first two cards of that rank in
		        	// sorted order are taken.
		        	if(helpTrips[0] == helpTrips[1]) {
		        		if(card.getRank()==helpTrips[0] || card.getRank()==helpTrips[1]) {
		        			tripsCard[index] = card;
		        			if(index >= tripsCard.length - 1) {
		        				break;
		        			}
		        			index++;
		        		}
		        	}else {
		        		
		        		// For two different ranks, the first matching card is taken, and later
		        		// matches are taken only if their rank differs from the card just stored.
		        		// Example: sorted ranks 2,4,4,9,13 with ranks 4 and 9 give one 4 and the
		        		// 9.
		        		if(tripsCard[0] == null) {
		        			
		        			if(card.getRank()==helpTrips[0] || card.getRank()==helpTrips[1]) {
		        			
		        				tripsCard[index] = card;
		        				if(index >= tripsCard.length - 1) {
		        					break;
		        				}
		        				index++;
		        			}
		        		}else if(card.getRank() != tripsCard[index-1].getRank()){

		        			if(card.getRank()==helpTrips[0] || card.getRank()==helpTrips[1]) {
		        				tripsCard[index] = card;
		        				if(index >= tripsCard.length - 1) {
		        					break;
		        				}
		        				index++;
		        			}
		        		}
		        	}	
		        }
		        // If fewer than two cards match, the unfilled slot is returned as null.
		        return tripsCard;
		    }
    	}catch(Exception e) {
    		e.printStackTrace();
    	}
		return null;
    }
    
    /**
     * 四条：返回四条点数以外的两张踢脚牌
     * （排序后第一张为A时，取第二、第三张）
     */
    public Card[] findFourOfKindKickers(Card[] sevenCards) {
        Map<Integer, Integer> rankCount = cardUtils.countByRank(sevenCards);
        int bestRank = -1;
        
        LinkedList<Integer> fourOfKindRanks = new LinkedList<Integer>();
        // 同点数所需的最少张数
        int numRequired = 4 - cardUtils.countJokers(sevenCards);
        int realFourKindRank = -1;
        for (Map.Entry<Integer, Integer> entry : rankCount.entrySet()) {
            int rank = entry.getKey();
            int count = entry.getValue();
            if (count >= numRequired) {
            	fourOfKindRanks.add(rank);
            }
            // A rank with four real cards overrides any joker-assisted rank when the best rank is
            // chosen.
            if(count >= 4) { // 真四条
            	realFourKindRank = rank;
            	
            }
        } 
        if(fourOfKindRanks.size() > 0 || realFourKindRank != -1) {
        	if(realFourKindRank != -1) {
        		bestRank = realFourKindRank;
        	}else if(fourOfKindRanks.size() == 1) {
        		bestRank = fourOfKindRanks.getFirst();
        	}else {
        		// Among several joker-assisted ranks, an ace (rank 1, sorted first) wins.
        		// Otherwise the highest rank wins.
        		Collections.sort(fourOfKindRanks); // 从小到大排序
        		if(fourOfKindRanks.getFirst()!=1) {
        			bestRank = fourOfKindRanks.getLast();
        		}else {// 包含A时取A
        			bestRank = fourOfKindRanks.getFirst();
        		}	
        	}
        	// 取出其它点数的牌作为踢脚
            List<Card> kickers = new LinkedList<Card>();
            for (Card card : sevenCards) {
                if (card != null
                    && card.getRank() != bestRank) {
                    kickers.add(card);
                }
            }
            Collections.sort(kickers);
            Card kicker1 = kickers.get(0);
            Card kicker2 = kickers.get(1);
            Card kicker3 = kickers.get(2);
            
            Card[] output = null;
            // A leading ace among the sorted remaining cards is skipped, the same as for pairs and
            // trips. At least three remaining cards are needed.
            if (kicker1.getRank() == 1) {
                output = new Card[2];
                output[0] = kicker2;
                output[1] = kicker3;
            } else {
                output = new Card[2];
                output[0] = kicker1;
                output[1] = kicker2;
            }
            return output;
        }
        return null; 
    }
    
    /**
     * 牌面顺子：找出顺子所用的牌后，返回其余牌中排序后的前两张
     */
    public Card[] findNormalizedStraightKickers(Card[] sevenCards) {
    	// Exceptions from the run search are printed and give null.
    	try {
        // The run comes from the top-group search in findNormalizedStraight, not from all seven
        // cards.
        Card[] straightCards = findNormalizedStraight(sevenCards);
        
        if(straightCards != null && cardUtils.allNonNull(straightCards)) {
        	List<Card> kickers = new LinkedList<Card>();
            for (Card card : sevenCards) {
                if (card != null && !cardUtils.containsCard(straightCards, card)) {
                    kickers.add(card);
                }
            }
            Collections.sort(kickers);
            // Kickers come from all seven cards, so cards outside the top group can be returned.
            if(kickers.size() >= 2) {   	
            	return new Card[]{kickers.get(0), kickers.get(1)};
            }
        }
        return null; 
    	}catch(Exception e) {
    		e.printStackTrace();
		}
		return null;
    }
    
    /**
     * 同点数张数达到 5 减王数时，返回该点数以外的两张踢脚牌
     */
       public Card[] findTripsKickers(Card[] sevenCards) {
    	   Map<Integer, Integer> rankCount = cardUtils.countByRank(sevenCards);
           int bestRank = -1;
           
           LinkedList<Integer> tripsRanks = new LinkedList<Integer>();
           // 同点数所需的最少张数
           int numRequired = 5 - cardUtils.countJokers(sevenCards);
           for (Map.Entry<Integer, Integer> entry : rankCount.entrySet()) {
               int rank = entry.getKey();
               int count = entry.getValue();
               if (count >= numRequired) {
            	   tripsRanks.add(rank);              
               }
           } 

           if(tripsRanks.size() > 0) {
        	   if(tripsRanks.size() == 1) {
        		   
        		   bestRank = tripsRanks.getFirst();
        	   }else {
        		   
        		   // With several qualifying ranks, an ace (rank 1, sorted first) is chosen.
        		   // Otherwise the highest rank is chosen.
        		   Collections.sort(tripsRanks); // 从小到大排序
        		   if(tripsRanks.getFirst()!=1) {
        			   bestRank = tripsRanks.getLast();
        		   }else {// 包含A时取A
        			   bestRank = tripsRanks.getFirst();
        		   }	
        	   }
        	   // 取出其它点数的牌作为踢脚
               List<Card> kickers = new LinkedList<Card>();
               // Every card not of the chosen rank is a candidate, and jokers included in the
               // seven cards are among them unless their rank matches.
               for (Card card : sevenCards) {
                   if (card != null && card.getRank() != bestRank) {
                       kickers.add(card);
                   }
               }
               Collections.sort(kickers);
               Card kicker1 = kickers.get(0);
               Card kicker2 = kickers.get(1);
               Card kicker3 = kickers.get(2);
               
               Card[] output = null;
               // the jokers make the five: the two other cards are the kickers, an ace too
               output = new Card[2];
               output[0] = kicker1;
               output[1] = kicker2;

               return output;
           }
           
           return null;
           
       }
    
       /**
        * 牌面顺子听牌：找出顺子所用的牌后，返回其余牌中排序后的前两张
        */
       public Card[] findNormalizedStraightDrawKickers(Card[] sevenCards) {
       	try {
           // Type 10 uses the top-group broadway search, which also falls back to joker-assisted
           // high runs.
           Card[] straightCards = findNormalizedStraightDraw(sevenCards);
           
           if(straightCards != null && cardUtils.allNonNull(straightCards)) {
           	List<Card> kickers = new LinkedList<Card>();
               for (Card card : sevenCards) {
                   // Each card outside the returned run becomes a candidate, and the two lowest in
                   // Card's ordering are returned when at least two remain.
                   if (card != null && !cardUtils.containsCard(straightCards, card)) {
                       kickers.add(card);
                   }
               }
               Collections.sort(kickers);
               if(kickers.size() >= 2) {   	
               	return new Card[]{kickers.get(0), kickers.get(1)};
               }
           }
           return null; 
       	}catch(Exception e) {
       		e.printStackTrace();
   		}
   		return null;
       }
}
