/*
 * Runs one table of a seven-slot card game: it restores either a fresh or a resumed session from
 * extras on the launching Intent, then turns server reply data into card images, credit and
 * stage-result texts, and running sums in the payout table. Player clicks go through onBukaClick
 * and onBuangClick, which choose a numeric action code from currentBetAction and hand it to a
 * sender thread. Reply data is applied through the apply...Response methods, which place card
 * codes by slot number, advance currentBetAction and reopen the matching gate flag. The final
 * reply of a round goes through handleBetResult, which either starts round-end work or, through
 * handleJadi, greys the winning cards, blinks the won rank and routes any bonus.
 */
package com.example.mobile_client;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.api.BuyResponse;
import com.example.api.DeviceState;
import com.example.api.JsonCodec;
import com.example.api.LoginResponse;
import com.example.api.ServerSettings;
import com.example.api.UpdateInfo;
import com.example.game.BetOption;
import com.example.game.GameState;
import com.example.deposit.CallbackRegistry;
import com.example.deposit.ConnectCallback;
import com.example.deposit.PacketCallback;
import com.example.deposit.SessionData;
import com.example.deposit.SocketClient;
import com.example.poker.Card;
import com.example.poker.CardSymbols;
import com.example.poker.GameConfig;
import com.example.poker.HandEvaluator;
import com.example.poker.HandRank;
import com.example.poker.PokerHandFinder;
import com.example.poker.Rank;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.concurrent.atomic.AtomicBoolean;

public class GamePlayActivity extends Activity {
    /**
     * Number of card slots on the table. It sizes cardDrawables, cardResourceIds and cardFaces and
     * matches the seven entries of cardViews, so slot numbers 1 to 7 in the card maps become
     * indexes 0 to 6.
     */
    private static final int MAX_CARDS = 7;
    private final String tag = "GamePlayActivity";

    /**
     * Static, so one value is shared by every instance of this activity.
     */
    static boolean lanjutGame = false;
    /**
     * Static session holder shared by every instance; setCredentials writes the user name and
     * password into it.
     */
    static SessionData sessionData = new SessionData();

    // UI Controls - Room Info
    private TextView roomNumberTxt, userNameTxt;
    TextView balanceTxt;
    
    // UI Controls - Bonus Values
    private TextView bonusRoyalFlush, bonusFiveOfAKind, bonusStraightFlush, bonusFourOfAKind;
    TextView bonusColokan, colokanTxtValue;
    
    // UI Controls - Credits
    TextView creditTxtValue;
    private TextView betTxtValue;
    
    // UI Controls - Bet Results
    private TextView firstBetResult, secondBetResult, thirdBetResult, fourthBetResult;
    
    // UI Controls - Cards
    private ImageView cardOneView, cardTwoView, cardThreeView, cardFourView, 
                      cardFiveView, cardSixView, cardSevenView, closeMiniView;
    
    // Convenience array for card views and drawables
    ImageView[] cardViews = {cardOneView, cardTwoView, cardThreeView, cardFourView, 
                             cardFiveView, cardSixView, cardSevenView};
    private Drawable[] cardDrawables = new Drawable[MAX_CARDS];
    /**
     * Drawable resource id per slot, written by showCardsAndAnimate at index slot minus 1;
     * getIdentifier gives 0 when no drawable has the built name.
     */
    int[] cardResourceIds;
    /**
     * Parsed card per slot, filled alongside cardResourceIds; showDarkCards searches it to find
     * which slots make up the winning hand.
     */
    private Card[] cardFaces;
    
    // UI Controls - Special Text Labels
    private TextView movingText;
    TextView cardText;
    TextView infoText;
    
    // UI Controls - Rank Animation Texts
    TextView royalFlushTxt, fiveOfAKindTxt, strFlushTxt, fourOfAKindTxt, 
             fullHouseTxt, flushTxt, straightTxt, threeOfAKindTxt, twoPairTxt, acePairTxt;
    TextView royalFlushVal, fiveOfAKindVal, strFlushVal, fourOfAKindVal, 
             fullHouseVal, flushVal, straightVal, threeOfAKindVal, twoPairVal, acePairVal;
    TextView roundTimerTxt;

    // Bonus value accumulator
    private int[] betSums = new int[10];

    // --- Sound Resources ---
    SoundPool soundPool;
    int flipCardSound, cashRegisterSound, coinShortSound;
    private int coinLongSound, coinFallSound;
    int victoryASound, victoryBSound, victoryCSound, victoryDSound, victoryESound;
    /**
     * Music-stream volume as a fraction from 0 to 1, used as both the left and right volume of
     * every SoundPool.play call.
     */
    float volumeLevel;

    // --- JSON Parsing ---
    JsonCodec responseParser = new JsonCodec();
    Intent launchIntent;

    // --- Helper Objects ---
    private CardSymbols cardFaceResolver = new CardSymbols();
    private HandEvaluator darkCardFinder = new HandEvaluator();
    private PokerHandFinder darkCardPicker = new PokerHandFinder();
    GameState bonusTracker = new GameState();
    /**
     * Starts at ACE and is shown in colokanTxtValue; restoreLanjutGame replaces it with the rank
     * the server reports.
     */
    Rank colokanRank = Rank.ACE;

    // --- Action & State Flags ---
    private BetOption currentBetAction = BetOption.BUKA_1;
    private boolean roundActive = false;
    private boolean canBuang = true, canBuka = true;
    /**
     * Gate flags, one per stage. The click handlers clear a gate before sending and the reply for
     * the earlier stage sets it again, so repeated clicks while a request is in flight send
     * nothing.
     */
    private boolean canBuang1 = false, canBuang2 = false, canBuang3 = false, canBet = true;
    /**
     * True from the first bet of a round until handleJadi or resetRound clears it;
     * restoreLanjutGame checks it before reopening the controls.
     */
    boolean betInProgress = false;
    boolean jadiPending = false;
    boolean lanjutLoaded = true;
    boolean bonusPending = false;

    // --- Card State ---
    private int[] darkCardIndexes;
    /**
     * Slot map kept across calls: applyBukaResponse clears it at the start of a round and
     * applyBuka4Response adds to it and shows it.
     */
    Map pendingCards = new LinkedHashMap();

    // --- Credit Tracking ---
    private int lastValue = 0, recentIndex = 0, recentCount = 0;
    /**
     * Four-entry ring of the current round's stage values, written by recordCardValue and read by
     * fixed slot for the four result texts.
     */
    private int recentValues[] = new int[4];
    int credit = 0, saldo = 0, bonusValue = 0, timerValue = 0;
    private int jadiValue = 0;
    
    // --- Threading ---
    AtomicBoolean requestBusy = new AtomicBoolean(true);
    private Thread cardThread;
    /**
     * Holds the base bet taken from the server at start, which startBetAction compares against
     * credit and lastValue.
     */
    private GameConfig roundState = new GameConfig();
    /**
     * Gets jadiKartuBesarHandler in onCreate, before any view is bound.
     */
    private SocketClient socketClient = new SocketClient();
    private String userName, password;
    
    // --- Connection Callbacks ---
    public static ConnectCallback gameSession;
    PacketCallback packetCallback;

    // --- Activities ---
    private LoginActivity loginActivity;

    // --- Timers ---
    BetCountdownTimer betCountdownTimer;

    // --- Buttons and Controls ---
    Button betButton;
    private Button foldButton;
    private android.widget.ImageButton coinPlusButton, coinDeleteButton, arrowRightButton, arrowLeftButton;
    private android.widget.ImageButton settingButton;
    private ServerSettings lanjutResponse;
    private LoginResponse balanceResponse;
    private UpdateInfo gameResponse;

    // --- JSON Response Objects ---
    DeviceState bukaResponse;
    BuyResponse buyResponse;

    /**
     * Adds multiplier times each row's base value from buildBonusMap into betSums and shows the
     * new sums, then recurses times more passes, so the values are added times+1 times in all.
     * Example: multiplier 10 and times 1 grow the ace pair row (base 1) by 20 and the royal flush
     * row (base 500) by 10000. Zero or negative times gives a single pass. The index counter
     * relies on buildBonusMap returning its rows in fixed insertion order.
     */
    private void accumulateBonus(int multiplier, int times) {
        int index = 0;
        for (Map.Entry entry : (Set<Map.Entry>) buildBonusMap().entrySet()) {
            TextView textView = (TextView) entry.getKey();
            betSums[index] += ((Integer) entry.getValue()) * multiplier;
            textView.setText(betSums[index] + "");
            index++;
        }
        
        if (times > 0) {
            accumulateBonus(multiplier, times - 1);
        }
    }
    
    /**
     * Builds a fade from invisible to fully visible over 300 ms that reverses and repeats without
     * end, and hands it with the rank to HandRankAnimationRunnable, posted to run after 1700 ms.
     * clearRankAnimations clears animations on that rank's label and value views.
     */
    private void startRankBlink(HandRank rank) {
        Animation blinkAnimation = new AlphaAnimation(0.0f, 1.0f);
        blinkAnimation.setDuration(300L);
        blinkAnimation.setStartOffset(20L);
        blinkAnimation.setRepeatMode(Animation.REVERSE);
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        
        // The no-argument Handler binds to the looper of the thread that calls this method.
        new Handler().postDelayed(new HandRankAnimationRunnable(this, rank, blinkAnimation), 1700L);
    }
    
    private void handleTransferBonus(HandRank rank, int bonus) {
        transferBonusSteps(rank, bonus, true, false, false);
    }
    
    /**
     * Resets bonusTracker, then runs the loop body at most once and only for a positive bonus,
     * because the update clause sets bonus to 0. With rankCheck set, the switch's only branch is a
     * default that continues and so ends the loop; handleTransferBonus therefore never reaches
     * startTimer. startTimer runs only for resetAtEnd false with fallback true, the flags
     * transferBonusOnly passes. showBonusShadow passes resetAtEnd true, which adds a second reset
     * after the loop.
     */
    private void transferBonusSteps(HandRank rank, int bonus, boolean rankCheck, boolean resetAtEnd, boolean fallback) {
        bonusTracker.reset();
        Log.d("HandleTransferBonus", bonus + "");
        
        for (; bonus > 0; bonus = 0) { // runs at most once
            bonusTracker.getCount();
            
            if (rankCheck) {
                switch (rank) {
                default:
                    continue;
                }
            }
            if (!resetAtEnd && fallback) {
                startTimer(bonus);
                break;
            }
        }
        
        if (resetAtEnd) {
            bonusTracker.reset();
        }
    }
    
    /**
     * Marks the tracker busy and stores both ranks, then finds startRank's position in the
     * declaration order of HandRank.values().
     */
    private void setRankRange(HandRank startRank, HandRank endRank) {
        int startIndex = 0;
        int count = 0;
        bonusTracker.setBusy(true);
        bonusTracker.setRank(startRank);
        bonusTracker.setSecondRank(endRank);
        
        HandRank[] ranks = HandRank.values();
        
        for (int i = 0; i < ranks.length; i++) {
            if (ranks[i].equals(startRank)) {
                startIndex = i;
                break;
            }
        }
        
        // Walks the ranks cyclically (skipping index 0) until the end rank was passed twice
        while (count < 2) {
            if (ranks[startIndex].equals(endRank)) {
                count++;
            }
            
            startIndex++;
            
            if (startIndex >= ranks.length) {
                // Wraps to 1, not 0, so after the first pass the first value in HandRank's
                // declaration order is never visited again.
                startIndex = 1;
            }
        }
    }
    
    /**
     * Rebuilds the table of a resumed game from the count of card codes in getTitle(). Two, three
     * and four codes restore a round waiting at BUKA_2, BUKA_3 and BUKA_4. Seven codes replay a
     * finished hand through handleBetResult. Other counts change nothing here. Each restored stage
     * also re-adds a stage value to the payout table with one more pass per stage; for example,
     * four codes add getColumns() three times.
     */
    private void handleLanjutBuka(ServerSettings serverSettings) {
        String cardsString = serverSettings.getTitle();
        Log.d("HandleLanjutBukaKartu", "cards: " + cardsString);
        String[] cards = splitCards(cardsString);
        int numCards = cards.length;
        
        // No card codes and a zero getEndTime(), the value restoreLanjutGame reads as credit, mean
        // there is no round to resume, so the idle reveal loop starts. No codes with a positive
        // value falls through every branch below.
        if (numCards == 0 && serverSettings.getEndTime() == 0L) {
            betInProgress = false;
            cardText.setVisibility(View.GONE);
            setRoundActive(true);
            startRoundThread();
        }
        
        Log.d("HandleLanjutBukaKartu", "len: " + String.valueOf(numCards));
        
        // Slots 2 and 4 hold the "close2" and "close4" entries between revealed cards, so two
        // codes fill slots 1 and 3 around slot 2.
        if (numCards == 2) {
            creditTxtValue.setText(serverSettings.getLastUpdate() + "");
            betInProgress = true;
            setArrowButtonsDisabled(true);
            setFoldButtonDisabled(false);
            setCoinDeleteDisabled(true);
            String card1 = cards[0];
            String card2 = cards[1];
            Log.d("HandleLanjutBukaKartu", "Card1: " + card1);
            Log.d("HandleLanjutBukaKartu", "Card2: " + card2);
            // Times 0 gives one pass of the first-stage value.
            accumulateBonus(serverSettings.getRotation(), 0);
            Map cardMap = new LinkedHashMap();
            cardMap.put(card1, 1);
            cardMap.put("close2", 2);
            cardMap.put(card2, 3);
            showCardsAndAnimate(cardMap);
            // Leaves the round at BUKA_2 with canBuang1 set, the same state applyBukaResponse
            // leaves, so the next click continues the round normally.
            currentBetAction = BetOption.BUKA_2;
            canBuang1 = true;
            canBet = false;
        } else if (numCards == 3) {
            creditTxtValue.setText(serverSettings.getLastUpdate() + "");
            // Times 1 adds the second-stage value twice.
            accumulateBonus(serverSettings.getScale(), 1);
            betInProgress = true;
            setArrowButtonsDisabled(true);
            setFoldButtonDisabled(false);
            setCoinDeleteDisabled(true);
            String card1 = cards[0];
            String card2 = cards[1];
            String card3 = cards[2];
            Map cardMap = new LinkedHashMap();
            cardMap.put(card1, 1);
            cardMap.put("close2", 2);
            cardMap.put(card2, 3);
            cardMap.put("close4", 4);
            cardMap.put(card3, 5);
            showCardsAndAnimate(cardMap);
            currentBetAction = BetOption.BUKA_3;
            canBuang2 = true;
            canBet = false;
        } else if (numCards == 4) {
            creditTxtValue.setText(serverSettings.getLastUpdate() + "");
            // Times 2 adds the third-stage value three times.
            accumulateBonus(serverSettings.getColumns(), 2);
            betInProgress = true;
            setArrowButtonsDisabled(true);
            setFoldButtonDisabled(false);
            setCoinDeleteDisabled(true);
            String card1 = cards[0];
            String card2 = cards[1];
            String card3 = cards[2];
            String card4 = cards[3];
            Map cardMap = new LinkedHashMap();
            cardMap.put(card1, 1);
            cardMap.put("close2", 2);
            cardMap.put(card2, 3);
            cardMap.put("close4", 4);
            cardMap.put(card3, 5);
            cardMap.put(card4, 6);
            showCardsAndAnimate(cardMap);
            currentBetAction = BetOption.BUKA_4;
            canBuang3 = true;
            canBet = false;
        } else if (numCards == 7) {
            betInProgress = true;
            creditTxtValue.setText(serverSettings.getEndTime() + "");
            setBetButtonDisabled(true);
            Log.d("LanjutGame", String.valueOf(recentIndex));
            // recentCount comes from restoreLanjutGame; with four resumed stages lastValue is
            // added four times. With recentCount 0 the times argument is -1, which still gives one
            // pass.
            accumulateBonus(lastValue, recentCount - 1);
            String card1 = cards[0];
            String card2 = cards[1];
            String card3 = cards[2];
            String card4 = cards[3];
            String card5 = cards[4];
            String card6 = cards[5];
            String card7 = cards[6];
            Map cardMap = new LinkedHashMap();
            cardMap.put(card1, 1);
            cardMap.put(card6, 2);
            cardMap.put(card2, 3);
            cardMap.put(card7, 4);
            cardMap.put(card3, 5);
            cardMap.put(card4, 6);
            cardMap.put(card5, 7);
            // Copies the settings into a BuyResponse so the finished hand goes through the same
            // handleBetResult path as a live result.
            BuyResponse buyResponse = new BuyResponse();
            buyResponse.copyFrom(serverSettings);
            showCardsAndAnimate(cardMap);
            handleBetResult(buyResponse);
            canBet = false;
            currentBetAction = BetOption.BUKA_1;
            canBet = true;
        }
    }
    
    /**
     * Applies a final-stage reply. It updates credit and the bonus texts, adds the card value to
     * the payout table once, records it as a stage value, and places three card codes into slots
     * 7, 2 and 4. getCards() must hold at least three space-separated codes, or indexing the split
     * array throws. handleBetResult then chooses between round-end and win handling.
     */
    void applyBuyResponse(BuyResponse response) {
        credit = (int) response.getCredit();
        creditTxtValue.setText(credit + "");
        accumulateBonus(response.getCardValue(), 0);
        recordCardValue(response.getCardValue());
        // Reads ring slot 3, which holds the fourth value only when exactly three were recorded
        // since the last clearRecentValues.
        fourthBetResult.setText(getRecordedValue(3) + "");
        bonusRoyalFlush.setText(response.getRoyalFlushBonus() + "");
        bonusFiveOfAKind.setText(response.getFiveOfAKindBonus() + "");
        bonusStraightFlush.setText(response.getStraightFlushBonus() + "");
        bonusFourOfAKind.setText(response.getFourOfAKindBonus() + "");
        bonusColokan.setText(response.getColokanBonus() + "");
        String[] cards = splitCards(response.getCards());
        String card1 = cards[0];
        String card2 = cards[1];
        String card3 = cards[2];
        Map cardMap = new LinkedHashMap();
        cardMap.put(card1, 7);
        cardMap.put(card2, 2);
        cardMap.put(card3, 4);
        cardMap.remove("close2");
        cardMap.remove("close4");
        showCardsAndAnimate(cardMap);
        handleBetResult(response);
        currentBetAction = BetOption.BUKA_1;
        canBuang = true;
    }
    
    /**
     * First-stage reply. If the idle reveal loop is still flagged active, it clears the flag and
     * blanks every slot before real cards go in. It records the bet, adds it once to the payout
     * table, shows two codes in slots 1 and 3 with the placeholder in slot 2, and opens the BUKA_2
     * stage.
     */
    void applyBukaResponse(DeviceState deviceState) {
        if (roundActive) {
            setRoundActive(false);
            hideCards();
            clearCardBackgrounds();
        }
        
        recordCardValue(deviceState.getBet());
        credit = (int) deviceState.getCredit();
        accumulateBonus(deviceState.getBet(), 0);
        firstBetResult.setText(getRecordedValue(0) + "");
        creditTxtValue.setText(credit + "");
        bonusRoyalFlush.setText(deviceState.getRoyalFlushBonus() + "");
        bonusFiveOfAKind.setText(deviceState.getFiveOfAKindBonus() + "");
        bonusStraightFlush.setText(deviceState.getStraightFlushBonus() + "");
        bonusFourOfAKind.setText(deviceState.getFourOfAKindBonus() + "");
        bonusColokan.setText(deviceState.getColokanBonus() + "");
        String[] cards = splitCards(deviceState.getCards());
        String card1 = cards[0];
        String card2 = cards[1];
        Log.d("HandleBukaKartuResponse", "Card1: " + card1);
        Log.d("HandleBukaKartuResponse", "Card2: " + card2);
        // Starts the round with an empty slot map, because applyBuka4Response adds its card to
        // this same map.
        pendingCards.clear();
        Map cardMap = new LinkedHashMap();
        cardMap.put(card1, 1);
        cardMap.put("close2", 2);
        cardMap.put(card2, 3);
        showCardsAndAnimate(cardMap);
        canBuang1 = true;
        currentBetAction = BetOption.BUKA_2;
        canBuang = true;
    }

    /**
     * Sets the text and then plays the R.anim.movingtext animation on the same view.
     */
    private void showMovingText(String text) {
        movingText.setText(text);
        Animation slideAnimation = AnimationUtils.loadAnimation(this, R.anim.movingtext);
        movingText.startAnimation(slideAnimation);
    }

    /**
     * Keys are card codes and values are slot numbers, which must lie between 1 and 7 or the array
     * writes throw. Each code is lowercased and prefixed with "card_" to look up a drawable, and
     * parsed into cardFaces. Entries are read in insertion order, so when two keys share a slot
     * the later one wins. Re-putting an equal key keeps its first position but takes the new slot.
     * The reveal itself runs on a new thread through CardRevealRunnable with the same map, and
     * cardThread keeps the latest one.
     */
    private void showCardsAndAnimate(Map cardPositions) {
        if (cardPositions.size() != 0) {
            for (Map.Entry entry : (Set<Map.Entry>) cardPositions.entrySet()) {
                String cardName = "card_" + ((String) entry.getKey()).toLowerCase();
                int resourceId = getResources().getIdentifier(cardName, "drawable", getPackageName());
                cardResourceIds[(Integer) entry.getValue() - 1] = resourceId;
                cardFaces[(Integer) entry.getValue() - 1] = cardFaceResolver.parseCard(entry.getKey().toString());
            }
        }
        
        CardRevealRunnable revealRunnable = new CardRevealRunnable(this, cardPositions);
        cardThread = new Thread(revealRunnable);
        cardThread.start();
    }

    /**
     * count is the result code from handleJadi, and 0 does nothing. It works on a copy of
     * cardFaces, asks PokerHandFinder for cards of that type and, when every found card is
     * non-null, maps them back to slot indexes in darkCardIndexes. Otherwise darkCardIndexes keeps
     * whatever it held before.
     */
    private void showDarkCards(int count) {
        Log.d("HandleShowDarkCard", "In Function");
        if (count != 0) {
            Card[] cardsCopy = darkCardFinder.copyCards(cardFaces);
            Card[] foundCards = darkCardPicker.findByType(cardsCopy, count);
            
            if (foundCards != null && darkCardFinder.allNonNull(foundCards)) {
                Log.d("HandleShowDarkCard", "In Function2");
                darkCardIndexes = darkCardFinder.findMatchingIndices(cardFaces, foundCards);
                
                for (int i = 0; i < darkCardIndexes.length; i++) {
                    int index = darkCardIndexes[i];
                    // Each matching slot is greyed 1600 ms later, after the bet-button runnable
                    // posted for 1500 ms.
                    cardViews[index].postDelayed(new GrayCardRunnable(this, index), 1600L);
                }
                
                betButton.postDelayed(new EnableButtonRunnable(this), 1500L);
            }
        }
    }

    /**
     * Chooses the stake. Credit below the base bet stakes all remaining credit at any stage.
     * BUKA_1 otherwise stakes the base bet. Later stages reuse lastValue when it lies between 1
     * and the base bet, and use the base bet otherwise. Example with base bet 100: credit 500 and
     * lastValue 40 at BUKA_3 stake 40; lastValue 0 stakes 100; credit 60 stakes 60.
     */
    private void startBetAction(BetOption betOption) {
        int betAmount;
        if (credit < roundState.getBet()) {
            betAmount = (int) credit;
        } else if (betOption == BetOption.BUKA_1) {
            betAmount = roundState.getBet();
        } else if (lastValue <= 0 || lastValue > roundState.getBet()) {
            betAmount = roundState.getBet();
        } else {
            betAmount = lastValue;
        }
        sendBuka(betAmount, betOption);
    }
    
    /**
     * Stops the blinking on one rank's label and value views; ranks without a case do nothing. A
     * null rank throws, because a switch on a null enum does.
     */
    private void clearRankAnimations(HandRank rank) {
        switch (rank) {
        case ACE_PAIR:
            acePairTxt.clearAnimation();
            acePairVal.clearAnimation();
            break;
        case TWO_PAIR:
            twoPairTxt.clearAnimation();
            twoPairVal.clearAnimation();
            break;
        case THREE_OF_A_KIND:
            threeOfAKindTxt.clearAnimation();
            threeOfAKindVal.clearAnimation();
            break;
        case STRAIGHT:
            straightTxt.clearAnimation();
            straightVal.clearAnimation();
            break;
        case FLUSH:
            flushTxt.clearAnimation();
            flushVal.clearAnimation();
            break;
        case FULLHOUSE:
            fullHouseTxt.clearAnimation();
            fullHouseVal.clearAnimation();
            break;
        case FOUR_OF_A_KIND:
            fourOfAKindTxt.clearAnimation();
            fourOfAKindVal.clearAnimation();
            break;
        case STRAIGHT_FLUSH:
            strFlushTxt.clearAnimation();
            strFlushVal.clearAnimation();
            break;
        case FIVE_OF_A_KIND:
            fiveOfAKindTxt.clearAnimation();
            fiveOfAKindVal.clearAnimation();
            break;
        case ROYAL_FLUSH:
            royalFlushTxt.clearAnimation();
            royalFlushVal.clearAnimation();
            break;
            
        default:
            break;
        }
    }

    /**
     * Closes canBuang while the reply is applied and reopens it at the end. Five codes go to slots
     * 5, 6, 7, 2 and 4; the "close4" entry put first in slot 4 is overwritten by the fifth code,
     * which comes later in iteration order. The result then goes to handleBetResult and the stage
     * returns to BUKA_1.
     */
    void applyBuang1Response(BuyResponse buyResponse) {
        canBuang = false;
        String[] cards = splitCards(buyResponse.getCards());
        String card1 = cards[0];
        String card2 = cards[1];
        String card3 = cards[2];
        String card4 = cards[3];
        String card5 = cards[4];
        Map cardMap = new LinkedHashMap();
        cardMap.put("close4", 4);
        cardMap.put(card1, 5);
        cardMap.put(card2, 6);
        cardMap.put(card3, 7);
        cardMap.put(card4, 2);
        cardMap.put(card5, 4);
        Log.d("buang1Response", String.valueOf(cardMap));
        showCardsAndAnimate(cardMap);
        handleBetResult(buyResponse);
        currentBetAction = BetOption.BUKA_1;
        canBuang = true;
    }

    /**
     * Updates credit and the bonus texts, adds the bet once to the payout table and records it,
     * showing ring slot 1 in secondBetResult. getCards() is used whole as a single card code,
     * placed in slot 5 after the placeholder in slot 4, and the BUKA_3 stage is opened.
     */
    void applyBuka3Response(DeviceState deviceState) {
        credit = (int) deviceState.getCredit();
        creditTxtValue.setText(credit + "");
        accumulateBonus(deviceState.getBet(), 0);
        recordCardValue(deviceState.getBet());
        secondBetResult.setText(getRecordedValue(1) + "");
        bonusRoyalFlush.setText(deviceState.getRoyalFlushBonus() + "");
        bonusFiveOfAKind.setText(deviceState.getFiveOfAKindBonus() + "");
        bonusStraightFlush.setText(deviceState.getStraightFlushBonus() + "");
        bonusFourOfAKind.setText(deviceState.getFourOfAKindBonus() + "");
        bonusColokan.setText(deviceState.getColokanBonus() + "");
        String card = deviceState.getCards();
        Map cardMap = new LinkedHashMap();
        cardMap.put("close4", 4);
        cardMap.put(card, 5);
        showCardsAndAnimate(cardMap);
        canBuang2 = true;
        currentBetAction = BetOption.BUKA_3;
        canBuang = true;
    }

    /**
     * Splits on spaces in two passes: countTokens sizes the array, then the tokens fill it. Runs
     * of spaces yield no empty entries, and an empty or all-space string gives an empty array,
     * which callers that index fixed positions cannot accept.
     */
    String[] splitCards(String cardsString) {
        StringTokenizer tokenizer = new StringTokenizer(cardsString, " ");
        String[] cards = new String[tokenizer.countTokens()];
        int index = 0;
        
        while (tokenizer.hasMoreTokens()) {
            cards[index] = tokenizer.nextToken();
            index++;
        }
        
        return cards;
    }

    /**
     * Maps each stage to the numeric code handed to the sender threads: 30 to 33 for BUKA_1 to
     * BUKA_4 and 34 to 36 for BUANG_1 to BUANG_3. Any other option throws
     * IllegalArgumentException.
     */
    private int betActionCode(BetOption betOption) {
        int code;
        switch (betOption) {
        case BUKA_1:
            code = 30;
            break;
        case BUKA_2:
            code = 31;
            break;
        case BUKA_3:
            code = 32;
            break;
        case BUKA_4:
            code = 33;
            break;
        case BUANG_1:
            code = 34;
            break;
        case BUANG_2:
            code = 35;
            break;
        case BUANG_3:
            code = 36;
            break;
        default:
            throw new IllegalArgumentException(String.format("Unknown bet action: %s", betOption));
        }
        return code;
    }
    
    /**
     * With rankCheck false and resetAtEnd true no timer starts, and bonusTracker is reset both
     * before and after the loop.
     */
    private void showBonusShadow(int bonus) {
        transferBonusSteps(null, bonus, false, true, false);
    }

    /**
     * Four codes fill slots 6, 7, 2 and 4; the result then goes to handleBetResult and the stage
     * returns to BUKA_1.
     */
    void applyBuang2Response(BuyResponse buyResponse) {
        canBuang = false;
        String[] cards = splitCards(buyResponse.getCards());
        String card1 = cards[0];
        String card2 = cards[1];
        String card3 = cards[2];
        String card4 = cards[3];
        Map cardMap = new LinkedHashMap();
        cardMap.put(card1, 6);
        cardMap.put(card2, 7);
        cardMap.put(card3, 2);
        cardMap.put(card4, 4);
        showCardsAndAnimate(cardMap);
        handleBetResult(buyResponse);
        currentBetAction = BetOption.BUKA_1;
        canBuang = true;
    }

    /**
     * Updates credit and the bonus texts, adds the bet once and records it, showing ring slot 2 in
     * thirdBetResult. The card code is added at slot 6 to pendingCards, and every entry already in
     * that map is passed to showCardsAndAnimate again together with it.
     */
    void applyBuka4Response(DeviceState deviceState) {
        credit = (int) deviceState.getCredit();
        creditTxtValue.setText(credit + "");
        accumulateBonus(deviceState.getBet(), 0);
        recordCardValue(deviceState.getBet());
        thirdBetResult.setText(getRecordedValue(2) + "");
        bonusRoyalFlush.setText(deviceState.getRoyalFlushBonus() + "");
        bonusFiveOfAKind.setText(deviceState.getFiveOfAKindBonus() + "");
        bonusStraightFlush.setText(deviceState.getStraightFlushBonus() + "");
        bonusFourOfAKind.setText(deviceState.getFourOfAKindBonus() + "");
        bonusColokan.setText(deviceState.getColokanBonus() + "");
        String card = deviceState.getCards();
        pendingCards.put(card, 6);
        showCardsAndAnimate(pendingCards);
        canBuang3 = true;
        currentBetAction = BetOption.BUKA_4;
        canBuang = true;
    }

    /**
     * Three codes fill slots 7, 2 and 4; the result then goes to handleBetResult and the stage
     * returns to BUKA_1.
     */
    void applyBuang3Response(BuyResponse buyResponse) {
        canBuang = false;
        String[] cards = splitCards(buyResponse.getCards());
        String card1 = cards[0];
        String card2 = cards[1];
        String card3 = cards[2];
        Map cardMap = new LinkedHashMap();
        cardMap.put(card1, 7);
        cardMap.put(card2, 2);
        cardMap.put(card3, 4);
        showCardsAndAnimate(cardMap);
        handleBetResult(buyResponse);
        currentBetAction = BetOption.BUKA_1;
        canBuang = true;
    }

    /**
     * Clears requestBusy and requests the rank after or before colokanRank with the stored
     * credentials; colokanRank itself is not changed here.
     */
    void changeColokan(boolean next) {
        requestBusy.set(false);
        if (next) {
            sendColokanRequest(colokanRank.next(), userName, password);
        } else {
            sendColokanRequest(colokanRank.previous(), userName, password);
        }
    }
    
    /**
     * With resetAtEnd false and fallback true this is the only flag combination that reaches
     * startTimer, with the bonus as the timer value.
     */
    void transferBonusOnly(int bonus) {
        transferBonusSteps(null, bonus, false, false, true);
    }

    /**
     * Disabling sets both clickable and enabled to false and tints the background gray with
     * SRC_IN; enabling removes the filter. The other set...Disabled helpers follow the same
     * pattern, and each button must have a non-null background.
     */
    void setArrowButtonsDisabled(boolean disabled) {
        if (disabled) {
            // Left arrow button state
            arrowLeftButton.setClickable(false);
            arrowLeftButton.setEnabled(false);
            arrowLeftButton.getBackground().setColorFilter(Color.GRAY, android.graphics.PorterDuff.Mode.SRC_IN);
            
            // Right arrow button state
            arrowRightButton.setClickable(false);
            arrowRightButton.setEnabled(false);
            arrowRightButton.getBackground().setColorFilter(Color.GRAY, android.graphics.PorterDuff.Mode.SRC_IN);
        } else {
            // Left arrow button state
            arrowLeftButton.setClickable(true);
            arrowLeftButton.setEnabled(true);
            arrowLeftButton.getBackground().setColorFilter(null);
            
            // Right arrow button state
            arrowRightButton.setClickable(true);
            arrowRightButton.setEnabled(true);
            arrowRightButton.getBackground().setColorFilter(null);
        }
    }
    
    /**
     * Creates BetCountdownTimer with amount times 10 and a step of 10, so amount 5 passes 50. The
     * coin buttons are disabled before it starts, and the long coin sound plays once at
     * volumeLevel with no loop.
     */
    void startCountdown(int amount) {
        betCountdownTimer = new BetCountdownTimer(this, amount * 10, 10L);
        setCoinDeleteDisabled(true);
        setCoinPlusDisabled(true);
        betCountdownTimer.start();
        soundPool.play(coinLongSound, volumeLevel, volumeLevel, 1, 0, 1.0F);
    }
    
    /**
     * Always disables the bet button first. Result code 0 takes credit from the response and
     * starts DelayedRoundEndRunnable on a new thread. Any other code stores the response's jadi
     * value and goes to handleJadi, which uses the same code as a HandRank code.
     */
    private void handleBetResult(BuyResponse buyResponse) {
        int resultCode = buyResponse.getResultCode();
        setBetButtonDisabled(true);
        
        if (resultCode == 0) {
            credit = (int) buyResponse.getCredit();
            creditTxtValue.setText(credit + "");
            Runnable delayedRunnable = new DelayedRoundEndRunnable(this);
            (new Thread(delayedRunnable)).start();
        } else {
            jadiValue = buyResponse.getJadiValue();
            Log.d("HandleResult", "Handle Jadi");
            handleJadi(buyResponse);
        }
    }

    void setBetButtonDisabled(boolean disabled) {
        if (disabled) {
            betButton.setClickable(false);
            betButton.setEnabled(false);
            betButton.getBackground().setColorFilter(Color.GRAY, android.graphics.PorterDuff.Mode.SRC_IN);
        } else {
            betButton.setClickable(true);
            betButton.setEnabled(true);
            betButton.getBackground().setColorFilter(null);
        }
    }
    
    /**
     * Stores the seconds value and starts RoundScoreTimer with ten times it and a step of 10, so
     * 12 passes 120, after closing the coin and bet buttons.
     */
    private void startTimer(int seconds) {
        timerValue = seconds;
        setCoinDeleteDisabled(true);
        setCoinPlusDisabled(true);
        setBetButtonDisabled(true);
        (new RoundScoreTimer(this, timerValue * 10, 10L)).start();
    }
    
    /**
     * Handles a nonzero result code, which serves both as the card-type count for showDarkCards
     * and as the HandRank code. It ends the bet in progress, closes fold and bet, greys the
     * winning slots and stores the rank in bonusTracker.
     */
    private void handleJadi(BuyResponse buyResponse) {
        int rankCode = buyResponse.getResultCode();
        int specialCode = buyResponse.getSpecialCode();
        betInProgress = false;
        setFoldButtonDisabled(true);
        showDarkCards(rankCode);
        setBetButtonDisabled(true);
        HandRank jadiRank = HandRank.fromCode(rankCode);
        bonusTracker.setRank(jadiRank);
        Log.d("HandleJadi", "Ranking Jadi: " + jadiRank);
        
        // Special codes 55 to 58 map to a second, higher rank, and setRankRange stores both ranks.
        // Codes 51, 52 and 54 only set the flag, and any other code leaves the tracker as it is.
        if (specialCode == 55 || specialCode == 56 || specialCode == 57 || specialCode == 58) {
            HandRank secondRank = null;
            
            switch (specialCode) {
            case 55:
                secondRank = HandRank.FOUR_OF_A_KIND;
                break;
            case 56:
                secondRank = HandRank.STRAIGHT_FLUSH;
                break;
            case 57:
                secondRank = HandRank.FIVE_OF_A_KIND;
                break;
            case 58:
                secondRank = HandRank.ROYAL_FLUSH;
                break;
            }
            
            bonusTracker.setBusy(true);
            bonusTracker.setSecondRank(secondRank);
            setRankRange(jadiRank, secondRank);
        } else if (specialCode == 51 || specialCode == 52 || specialCode == 54) {
            bonusTracker.setFlagged(true);
        }
        
        bonusValue = buyResponse.getBonusValue();
        // The won rank starts blinking 1700 ms later, on top of any bonus handling below.
        startRankBlink(jadiRank);
        int bonus = buyResponse.getBonus();
        int bonusCode = buyResponse.getBonusCode();
        int shadowBonus = buyResponse.getShadowBonus();
        Log.d("HandleJadi", "Bonus: " + String.valueOf(bonus));
        Log.d("HandleJadi", "KodeBonus: " + String.valueOf(bonusCode));
        Log.d("HandleJadi", "Bonus bayangan: " + String.valueOf(shadowBonus));
        
        // Bonus codes 150 to 153 route the bonus with a fixed rank and then pass any positive
        // shadow bonus to showBonusShadow. Code 154 goes through transferBonusOnly, the one path
        // that starts RoundScoreTimer. Any other code, or a bonus of zero or less, does nothing.
        if (bonus > 0) {
            switch (bonusCode) {
            case 150:
                handleTransferBonus(HandRank.FOUR_OF_A_KIND, bonus);
                if (shadowBonus > 0) {
                    showBonusShadow(shadowBonus);
                }
                break;
            case 151:
                handleTransferBonus(HandRank.STRAIGHT_FLUSH, bonus);
                if (shadowBonus > 0) {
                    showBonusShadow(shadowBonus);
                }
                break;
            case 152:
                handleTransferBonus(HandRank.FIVE_OF_A_KIND, bonus);
                if (shadowBonus > 0) {
                    showBonusShadow(shadowBonus);
                }
                break;
            case 153:
                handleTransferBonus(HandRank.ROYAL_FLUSH, bonus);
                if (shadowBonus > 0) {
                    showBonusShadow(shadowBonus);
                }
                break;
            case 154:
                transferBonusOnly(bonus);
                break;
            }
        }
        
        // Leaves the round ready for a new first-stage bet with canBet open; lanjutLoaded and
        // jadiPending are set here after every nonzero result.
        lanjutLoaded = false;
        bonusTracker.setEnabled(false);
        currentBetAction = BetOption.BUKA_1;
        canBet = true;
        jadiPending = true;
    }
    
    void setFoldButtonDisabled(boolean disabled) {
        if (disabled) {
            foldButton.setClickable(false);
            foldButton.setEnabled(false);
            foldButton.getBackground().setColorFilter(Color.GRAY, android.graphics.PorterDuff.Mode.SRC_IN);
        } else {
            foldButton.setClickable(true);
            foldButton.setEnabled(true);
            foldButton.getBackground().setColorFilter(null);
        }
    }

    /**
     * Writes into the ring at recentIndex and advances, wrapping after slot 3, so the fifth value
     * of a round overwrites slot 0. Example: after clearRecentValues, three calls fill slots 0, 1
     * and 2 and leave recentIndex at 3. lastValue always takes the new value.
     */
    private void recordCardValue(int value) {
        recentValues[recentIndex] = value;
        recentIndex++;
        if (recentIndex > recentValues.length - 1) {
            recentIndex = 0;
        }
        lastValue = value;
    }
    
    void setCoinPlusDisabled(boolean disabled) {
        if (disabled) {
            coinPlusButton.setClickable(false);
            coinPlusButton.setEnabled(false);
            coinPlusButton.getBackground().setColorFilter(Color.GRAY, android.graphics.PorterDuff.Mode.SRC_IN);
        } else {
            coinPlusButton.setClickable(true);
            coinPlusButton.setEnabled(true);
            coinPlusButton.getBackground().setColorFilter(null);
        }
    }
    
    /**
     * Reads a fixed slot, not one relative to recentIndex; index must be 0 to 3.
     */
    private int getRecordedValue(int index) {
        return recentValues[index];
    }
    
    void setCoinDeleteDisabled(boolean disabled) {
        if (disabled) {
            coinDeleteButton.setClickable(false);
            coinDeleteButton.setEnabled(false);
            coinDeleteButton.getBackground().setColorFilter(Color.GRAY, android.graphics.PorterDuff.Mode.SRC_IN);
        } else {
            coinDeleteButton.setClickable(true);
            coinDeleteButton.setEnabled(true);
            coinDeleteButton.getBackground().setColorFilter(null);
        }
    }

    /**
     * Rewires the SplashScreen callbacks with loginActivity before LogoutThread starts.
     */
    final void logout() {
        SplashScreen splashScreen = new SplashScreen();
        splashScreen.wireUpGameCallbacks(this.loginActivity);
        (new LogoutThread(this)).start();
    }

    /**
     * Must run after setContentView, because every lookup searches the inflated layout. It ends by
     * binding the rank views and loading the sounds. settingButton is found here, which
     * bindButtons needs.
     */
    private void bindViews() {
        settingButton = (ImageButton) findViewById(R.id.settingButton);
        
        // Card views
        cardViews[0] = (ImageView) findViewById(R.id.cardOne);
        cardViews[1] = (ImageView) findViewById(R.id.cardTwo);
        cardViews[2] = (ImageView) findViewById(R.id.cardThree);
        cardViews[3] = (ImageView) findViewById(R.id.cardFour);
        cardViews[4] = (ImageView) findViewById(R.id.cardFive);
        cardViews[5] = (ImageView) findViewById(R.id.cardSix);
        cardViews[6] = (ImageView) findViewById(R.id.cardSeven);
        
        // Info texts
        closeMiniView = (ImageView) findViewById(R.drawable.closemini);
        roomNumberTxt = (TextView) findViewById(R.id.roomNumberTxt);
        userNameTxt = (TextView) findViewById(R.id.userNameTxt);
        balanceTxt = (TextView) findViewById(R.id.balanceTxt);
        
        // Bonus texts
        bonusRoyalFlush = (TextView) findViewById(R.id.bonusRoyalFlush);
        bonusFiveOfAKind = (TextView) findViewById(R.id.bonusFiveOfAKind);
        bonusStraightFlush = (TextView) findViewById(R.id.bonusStraightFlush);
        bonusFourOfAKind = (TextView) findViewById(R.id.bonusFourOfAKind);
        colokanTxtValue = (TextView) findViewById(R.id.colokanTxtValue);
        
        // Credit texts
        creditTxtValue = (TextView) findViewById(R.id.creditTxtValue);
        betTxtValue = (TextView) findViewById(R.id.betTxtValue);
        
        // Bet result texts
        firstBetResult = (TextView) findViewById(R.id.firstBetResult);
        secondBetResult = (TextView) findViewById(R.id.secondBetResult);
        thirdBetResult = (TextView) findViewById(R.id.thirdBetResult);
        fourthBetResult = (TextView) findViewById(R.id.fourthBetResult);
        bonusColokan = (TextView) findViewById(R.id.bonusColokan);
        
        // Special texts
        movingText = (TextView) findViewById(R.id.movingText);
        cardText = (TextView) findViewById(R.id.cardText);
        
        bindRankViews();
        initSounds();
    }

    /**
     * Volume keys control the music stream. The pool plays at most 10 streams at once. Loading is
     * asynchronous and SoundLoadListener is told when each sound finishes; play calls for a sound
     * not yet loaded give no sound. volumeLevel is computed once, so 9 of 15 steps gives 0.6, and
     * later volume changes are not picked up.
     */
    private void initSounds() {
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        SoundLoadListener listener = new SoundLoadListener(this);
        soundPool.setOnLoadCompleteListener(listener);
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        volumeLevel = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / 
                     (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        
        flipCardSound = soundPool.load(this, R.raw.flip_card, 1);
        coinLongSound = soundPool.load(this, R.raw.coin_long, 1);
        coinShortSound = soundPool.load(this, R.raw.coin_short, 1);
        cashRegisterSound = soundPool.load(this, R.raw.cash_register_b, 1);
        coinFallSound = soundPool.load(this, R.raw.coin_fall_fadeout, 1);
        victoryASound = soundPool.load(this, R.raw.victory_a, 1);
        victoryBSound = soundPool.load(this, R.raw.victory_b, 1);
        victoryCSound = soundPool.load(this, R.raw.victory_c, 1);
        victoryDSound = soundPool.load(this, R.raw.victory_d, 1);
        victoryESound = soundPool.load(this, R.raw.victory_e, 1);
    }

    /**
     * Binds the label and value view for each rank. The value views are the keys of buildBonusMap,
     * so they must be bound before any payout-table update.
     */
    private void bindRankViews() {
        royalFlushTxt = (TextView) findViewById(R.id.royalFlushTxt);
        fiveOfAKindTxt = (TextView) findViewById(R.id.fiveOfAKindTxt);
        strFlushTxt = (TextView) findViewById(R.id.strFlushTxt);
        fourOfAKindTxt = (TextView) findViewById(R.id.fourOfAKindTxt);
        fullHouseTxt = (TextView) findViewById(R.id.fullHouseTxt);
        flushTxt = (TextView) findViewById(R.id.flushTxt);
        straightTxt = (TextView) findViewById(R.id.straightTxt);
        threeOfAKindTxt = (TextView) findViewById(R.id.threeOfAKindTxt);
        twoPairTxt = (TextView) findViewById(R.id.twoPairTxt);
        acePairTxt = (TextView) findViewById(R.id.acePairTxt);
        royalFlushVal = (TextView) findViewById(R.id.royalFlushVal);
        fiveOfAKindVal = (TextView) findViewById(R.id.fiveOfAKindVal);
        strFlushVal = (TextView) findViewById(R.id.strFlushVal);
        fourOfAKindVal = (TextView) findViewById(R.id.fourOfAKindVal);
        fullHouseVal = (TextView) findViewById(R.id.fullHouseVal);
        flushVal = (TextView) findViewById(R.id.flushVal);
        straightVal = (TextView) findViewById(R.id.straightVal);
        threeOfAKindVal = (TextView) findViewById(R.id.threeOfAKindVal);
        twoPairVal = (TextView) findViewById(R.id.twoPairVal);
        acePairVal = (TextView) findViewById(R.id.acePairVal);
    }

    /**
     * Fresh start. A LoginResponseMessage extra selects the login reply (responseType 1);
     * otherwise the LanjutResponseMessage extra is used (responseType 0). The balance text comes
     * from whichever was parsed. Table details come from ResponseMessage. If that extra is
     * missing, no texts are set but the idle reveal loop still starts.
     */
    private void restoreNewGame() {
        String updateInfo = "";
        String loginResponse = "";
        String responseMessageData = (String) launchIntent.getSerializableExtra("ResponseMessage");
        int responseType = 1;
        
        if (launchIntent.getSerializableExtra("LoginResponseMessage") != null) {
            loginResponse = (String) launchIntent.getSerializableExtra("LoginResponseMessage");
        } else {
            updateInfo = (String) launchIntent.getSerializableExtra("LanjutResponseMessage");
            responseType = 0;
        }
        
        userName = (String) launchIntent.getSerializableExtra("UserName");
        password = (String) launchIntent.getSerializableExtra("Password");
        setCredentials(userName, password);
        
        if (responseMessageData != null) {
            gameResponse = responseParser.parsePilihMesinResponse(responseMessageData.getBytes());
            
            if (responseType == 0) {
                lanjutResponse = responseParser.parseServerSettings(updateInfo.getBytes());
                balanceTxt.setText(lanjutResponse.getStartTime() + "");
            } else {
                balanceResponse = responseParser.parseLoginResponse(loginResponse.getBytes());
                balanceTxt.setText(balanceResponse.getSaldo() + "");
            }
            
            roomNumberTxt.setText(gameResponse.getMachineNumber() + "");
            userNameTxt.setText(userName + "");
            colokanTxtValue.setText(colokanRank.getLabel());
            betTxtValue.setText(gameResponse.getBetMultiplier() + "X");
            bonusRoyalFlush.setText(gameResponse.getRoyalFlushBonus() + "");
            bonusFiveOfAKind.setText(gameResponse.getFiveOfAKindBonus() + "");
            bonusStraightFlush.setText(gameResponse.getStraightFlushBonus() + "");
            bonusFourOfAKind.setText(gameResponse.getFourOfAKindBonus() + "");
            // Base bet that startBetAction stakes and compares against.
            roundState.setBet(gameResponse.getBet());
        }
        
        cardText.setVisibility(View.GONE);
        startRoundThread();
    }

    /**
     * Resumed start, driven by a single LanjutResponseMessage. In this method getEndTime() gives
     * credit, getStartTime() the balance, getRetryCount() the room number, getMode() the colokan
     * rank, getOffset() the base bet, and getRotation(), getScale(), getColumns() and getRows()
     * the four stage values.
     */
    private void restoreLanjutGame() {
        String responseMessageData = (String) launchIntent.getSerializableExtra("LanjutResponseMessage");
        userName = (String) launchIntent.getSerializableExtra("UserName");
        password = (String) launchIntent.getSerializableExtra("Password");
        setRoundActive(false);
        setCredentials(userName, password);
        
        if (responseMessageData != null) {
            lanjutResponse = responseParser.parseServerSettings(responseMessageData.getBytes());
            colokanRank = Rank.fromValue(lanjutResponse.getMode());
            userNameTxt.setText(userName + "");
            betTxtValue.setText(lanjutResponse.getPadding() + "X");
            credit = (int) lanjutResponse.getEndTime();
            creditTxtValue.setText(credit + "");
            balanceTxt.setText(lanjutResponse.getStartTime() + "");
            roomNumberTxt.setText(lanjutResponse.getRetryCount() + "");
            colokanTxtValue.setText(colokanRank.getLabel() + "");
            bonusRoyalFlush.setText(lanjutResponse.getHeight() + "");
            bonusFiveOfAKind.setText(lanjutResponse.getMargin() + "");
            bonusStraightFlush.setText(lanjutResponse.getSpacing() + "");
            bonusFourOfAKind.setText(lanjutResponse.getRadius() + "");
            bonusColokan.setText(lanjutResponse.getOpacity() + "");
            roundState.setBet(lanjutResponse.getOffset());
            lanjutLoaded = true;
            
            // When this runs from onCreate betInProgress is still false, so in practice the
            // controls reopen only when the restored credit is positive.
            if (lanjutResponse.getEndTime() > 0L && !betInProgress) {
                setArrowButtonsDisabled(false);
                setBetButtonDisabled(false);
                setFoldButtonDisabled(true);
                setCoinDeleteDisabled(false);
            }
            
            // A zero colokan bonus is shown as a blank instead of "0".
            if (lanjutResponse.getOpacity() == 0) {
                bonusColokan.setText("");
            }
            
            // Clearing the ring makes stage values land in slots 0 to 3, which the result texts
            // read. recentCount ends as the number of the last stage checked that had a positive
            // value.
            clearRecentValues();
            
            if (lanjutResponse.getRotation() > 0) {
                recordCardValue(lanjutResponse.getRotation());
                firstBetResult.setText(getRecordedValue(0) + "");
                recentCount = 1;
            }
            
            if (lanjutResponse.getScale() > 0) {
                recordCardValue(lanjutResponse.getScale());
                secondBetResult.setText(getRecordedValue(1) + "");
                recentCount = 2;
            }
            
            if (lanjutResponse.getColumns() > 0) {
                recordCardValue(lanjutResponse.getColumns());
                thirdBetResult.setText(getRecordedValue(2) + "");
                recentCount = 3;
            }
            
            if (lanjutResponse.getRows() > 0) {
                recordCardValue(lanjutResponse.getRows());
                fourthBetResult.setText(getRecordedValue(3) + "");
                recentCount = 4;
            }
            
            // Runs last so it sees the restored ring, lastValue and recentCount.
            handleLanjutBuka(lanjutResponse);
        }
    }

    /**
     * Attaches one listener per button, then starts with bet, fold and arrows disabled until a
     * restore or resetRound reopens them. bindViews must run first, because settingButton is found
     * there.
     */
    private void bindButtons() {
        betButton = (Button) findViewById(R.id.betButton);
        betButton.setOnClickListener(new BetButtonListener(this));
        
        foldButton = (Button) findViewById(R.id.foldButton);
        foldButton.setOnClickListener(new FoldButtonListener(this));
        
        coinPlusButton = (ImageButton) findViewById(R.id.coinPlusBtn);
        coinPlusButton.setOnClickListener(new CoinPlusClickListener(this));
        
        coinDeleteButton = (ImageButton) findViewById(R.id.coinDeleteBtn);
        coinDeleteButton.setOnClickListener(new CoinDeleteClickListener(this));
        
        arrowRightButton = (ImageButton) findViewById(R.id.arrowRightBtn);
        arrowRightButton.setOnClickListener(new ArrowRightClickListener(this));
        
        arrowLeftButton = (ImageButton) findViewById(R.id.arrowLeftBtn);
        arrowLeftButton.setOnClickListener(new ArrowLeftClickListener(this));
        
        settingButton.setOnClickListener(new SettingButtonListener(this));
        
        setArrowButtonsDisabled(true);
        setBetButtonDisabled(true);
        setFoldButtonDisabled(true);
    }

    /**
     * Clears stage values, cards, payout sums and result texts, and reopens the controls. With no
     * credit left, the controls are closed again and the idle reveal loop restarts. canBet is set
     * last in both cases.
     */
    final void resetRound() {
        clearRecentValues();
        hideCards();
        clearCardBackgrounds();
        resetBonusTexts();
        resetBetTexts();
        betInProgress = false;
        setArrowButtonsDisabled(false);
        setFoldButtonDisabled(true);
        setCoinDeleteDisabled(false);
        setBetButtonDisabled(false);
        
        if (credit <= 0) {
            setBetButtonDisabled(true);
            setFoldButtonDisabled(true);
            setArrowButtonsDisabled(true);
            cardText.setVisibility(View.GONE);
            setRoundActive(true);
            startRoundThread();
        }
        
        canBet = true;
    }

    /**
     * Posts ClearCardTintRunnable for each slot found by the last showDarkCards. darkCardIndexes
     * stays null until showDarkCards has found a hand, so this must not run before that.
     */
    final void highlightDarkCards() {
        for (int i = 0; i < darkCardIndexes.length; i++) {
            int index = darkCardIndexes[i];
            cardViews[index].post(new ClearCardTintRunnable(this, index));
        }
    }

    /**
     * Starts a fresh zeroed sums array and shows each row's base multiplier, so the full house row
     * reads 7 and the royal flush row reads 500.
     */
    final void resetBonusTexts() {
        betSums = new int[10];
        for (Map.Entry entry : (Set<Map.Entry>) buildBonusMap().entrySet()) {
            TextView textView = (TextView) entry.getKey();
            textView.setText(entry.getValue() + "");
        }
    }

    /**
     * Rows run from ace pair to royal flush, each with its base multiplier. Insertion order gives
     * the betSums index, so reordering rows moves sums onto different rows. A new map is built on
     * every call.
     */
    private Map buildBonusMap() {
        Map bonusMap = new LinkedHashMap();
        bonusMap.put(acePairVal, 1);
        bonusMap.put(twoPairVal, 1);
        bonusMap.put(threeOfAKindVal, 2);
        bonusMap.put(straightVal, 3);
        bonusMap.put(flushVal, 5);
        bonusMap.put(fullHouseVal, 7);
        bonusMap.put(fourOfAKindVal, 50);
        bonusMap.put(strFlushVal, 120);
        bonusMap.put(fiveOfAKindVal, 200);
        bonusMap.put(royalFlushVal, 500);
        return bonusMap;
    }

    /**
     * Credit of zero or less shows a Toast and leaves the controls alone. Otherwise every control
     * is closed and at most one request is sent: the branch that matches currentBetAction and
     * whose gate is open. A closed gate sends nothing and leaves the controls disabled. Clearing
     * the gate before sending blocks a second send until the reply reopens it.
     */
    final void onBukaClick() {
        if (credit <= 0) {
            Toast.makeText(getApplicationContext(), "Tidak ada credit, silahkan deposit credit terlebih dahulu.", 
                         Toast.LENGTH_SHORT).show();
        } else {
            cardText.setVisibility(View.GONE);
            betInProgress = true;
            setCoinDeleteDisabled(true);
            setArrowButtonsDisabled(true);
            setBetButtonDisabled(true);
            setFoldButtonDisabled(true);
            
            if (currentBetAction == BetOption.BUKA_1 && canBet) {
                canBet = false;
                canBuang1 = false;
                startBetAction(BetOption.BUKA_1);
            }
            
            if (currentBetAction == BetOption.BUKA_2 && canBuang1) {
                canBuang1 = false;
                canBuang2 = false;
                startBetAction(BetOption.BUKA_2);
            }
            
            if (currentBetAction == BetOption.BUKA_3 && canBuang2) {
                canBuang2 = false;
                canBuang3 = false;
                startBetAction(BetOption.BUKA_3);
            }
            
            if (currentBetAction == BetOption.BUKA_4 && canBuang3) {
                canBuang3 = false;
                canBet = false;
                startBetAction(BetOption.BUKA_4);
            }
        }
    }

    /**
     * Each slot gets the drawable named at the same index in this list and is hidden; names are
     * looked up by getIdentifier, which gives 0 when no drawable exists.
     */
    private void showCardBacks() {
        String[] cardBackResources = {"card_jr", "closemini", "card_jb", "closemini", "card_kd", "card_ks", "card_kc"};
        
        for (int i = 0; i < cardViews.length; i++) {
            int resourceId = getResources().getIdentifier(cardBackResources[i], "drawable", getPackageName());
            cardViews[i].setBackgroundResource(resourceId);
            cardViews[i].setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Resource id 0 removes each slot's background.
     */
    final void clearCardBackgrounds() {
        for (int i = 0; i < cardViews.length; i++) {
            cardViews[i].setBackgroundResource(0);
        }
    }

    /**
     * The first result shows "0" and the other stage texts and the colokan bonus go blank.
     */
    final void resetBetTexts() {
        firstBetResult.setText("0");
        secondBetResult.setText("");
        thirdBetResult.setText("");
        fourthBetResult.setText("");
        bonusColokan.setText("");
    }

    /**
     * Each slot is hidden through HideSlotRunnable posted on its view, so it runs on the UI thread
     * even when this is called from a worker thread.
     */
    final void hideCards() {
        for (int i = 0; i < cardViews.length; i++) {
            cardViews[i].post(new HideSlotRunnable(this, i));
        }
    }

    /**
     * Bet and fold are disabled first. The BUANG stage matching the current BUKA stage is sent
     * only if its gate is open; at BUKA_1, or with a closed gate, nothing is sent and both buttons
     * stay disabled.
     */
    public void onBuangClick() {
        BetOption buangAction = null;
        setBetButtonDisabled(true);
        setFoldButtonDisabled(true);
        
        if (currentBetAction == BetOption.BUKA_2) {
            if (canBuang1) {
                canBuang1 = false;
                canBuang2 = false;
                buangAction = BetOption.BUANG_1;
            }
        } else if (currentBetAction == BetOption.BUKA_3) {
            if (canBuang2) {
                canBuang2 = false;
                canBuang3 = false;
                buangAction = BetOption.BUANG_2;
            }
        } else if (currentBetAction == BetOption.BUKA_4) {
            if (canBuang3) {
                canBuang3 = false;
                canBet = false;
                buangAction = BetOption.BUANG_3;
            }
        }
        
        if (buangAction != null) {
            startBuangAction(buangAction);
        }
    }

    /**
     * Every network call in this group runs on its own new thread, so the caller never waits for
     * the socket.
     */
    public void buyCoins(int amount) {
        SendActionThread thread = new SendActionThread(this, amount);
        thread.start();
    }

    /**
     * Converts the stage to its action code and sends it together with the stake.
     */
    public void sendBuka(int bet, BetOption betOption) {
        int actionCode = betActionCode(betOption);
        SendPairThread thread = new SendPairThread(this, actionCode, bet);
        thread.start();
    }

    /**
     * Sends only the amount, on a new SendAmountThread.
     */
    public void sellCoins(long amount) {
        SendAmountThread thread = new SendAmountThread(this, amount);
        thread.start();
    }

    /**
     * Sends only the action code, with no stake.
     */
    public void startBuangAction(BetOption betOption) {
        int actionCode = betActionCode(betOption);
        SendIndexThread thread = new SendIndexThread(this, actionCode);
        thread.start();
    }

    /**
     * Sends the credentials together with the requested colokan rank.
     */
    public void sendColokanRequest(Rank colokan, String userName, String password) {
        SendPlayRequestThread thread = new SendPlayRequestThread(this, userName, password, colokan);
        thread.start();
    }

    /**
     * Writes into the static sessionData shared by every instance.
     */
    public void setCredentials(String userName, String password) {
        sessionData.update(userName, password);
    }

    public void setRoundActive(boolean active) {
        roundActive = active;
    }

    /**
     * Shows the fixed card backs, sets roundActive and starts CardRevealLoopRunnable on a new
     * thread. applyBukaResponse checks roundActive to blank the slots before the first real cards.
     */
    public void startRoundThread() {
        showCardBacks();
        roundActive = true;
        CardRevealLoopRunnable revealRunnable = new CardRevealLoopRunnable(this);
        new Thread(revealRunnable).start();
    }

    public boolean isRoundActive() {
        return roundActive;
    }

    /**
     * Synchronized on the activity; zeroes the ring and resets recentIndex, but leaves lastValue
     * as it was.
     */
    public synchronized void clearRecentValues() {
        for (int i = 0; i < recentValues.length; i++) {
            recentValues[i] = 0;
        }
        recentIndex = 0;
    }

    /**
     * Replaces the default back action with a confirmation dialog; Yes goes to
     * ConfirmDialogListener and No only dismisses.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
            .setIcon(android.R.drawable.ic_dialog_alert)
            .setTitle("Quit")
            .setMessage("Quit this game?")
            .setPositiveButton("Yes", new ConfirmDialogListener(this))
            .setNegativeButton("No", null)
            .show();
    }

    /**
     * The handlers already exist from the constructor, so socketClient receives a live handler.
     * SocketClient.appContext is set to this activity in a static field. bindViews runs before
     * bindButtons. The IsLanjutGame extra is required, since unboxing a missing extra throws
     * NullPointerException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gameplay_view);
        
        gameSession = CallbackRegistry.getConnectCallback();
        packetCallback = CallbackRegistry.getPacketCallback();
        socketClient.setJadiKartuBesarHandler(jadiKartuBesarHandler);
        SocketClient.appContext = this;
        launchIntent = getIntent();
        bindViews();
        bindButtons();
        cardText.setVisibility(View.GONE);
        
        if ((Boolean) launchIntent.getSerializableExtra("IsLanjutGame")) {
            setRoundActive(false);
            clearCardBackgrounds();
            restoreLanjutGame();
        } else {
            Log.d("GameplayOnCreate", String.valueOf(roundState.getName()));
            restoreNewGame();
        }
    }

    /**
     * Releases the SoundPool; sounds cannot be played after this.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        soundPool.release();
    }

    /**
     * Sizes the slot arrays and creates the four handlers before onCreate runs, which onCreate
     * relies on when it passes jadiKartuBesarHandler to socketClient.
     */
    public GamePlayActivity() {
        cardResourceIds = new int[MAX_CARDS];
        cardFaces = new Card[MAX_CARDS];
        
        uiHandler = new GamePlayHandler(this);
        bukaKartuHandler = new BukaMessageHandler(this);
        buangKartuHandler = new BuangMessageHandler(this);
        jadiKartuBesarHandler = new KartuBesarInfoHandler(this);
    }

    /**
     * Public so code outside this class can reach them; each is created in the constructor with
     * this activity.
     */
    public Handler uiHandler;
    public Handler bukaKartuHandler;
    public Handler buangKartuHandler;
    public Handler jadiKartuBesarHandler;
}
