/*
 * Helper checks over Card arrays: rank classes, joker detection, card equality, lookup, counting
 * and copying. Most loops skip null slots, and rank 1 is treated as the ace. sortedDistinct sorts
 * a copy and passes it to filterDistinct, which keeps one card per run of equal ranks.
 */
package com.example.poker;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

@SuppressWarnings({"WeakerAccess", "unused"})
public class HandEvaluator {

    private Random random;

    public HandEvaluator() {
        random = new Random();
    }

    // Keeps the first card, then each later card whose rank differs from the card just before it
    // in the array, and drops jokers after the first slot, so equal ranks must sit next to each
    // other. [2H, 2S, 5D, 5C, 9S] becomes [2H, 5D, 9S]. An empty array throws
    // ArrayIndexOutOfBoundsException.
    private Card[] filterDistinct(Card[] unorderedCards) {
        int index = 0;
        List<Card> tmpList = new LinkedList<>();

        //buang card duplicate
        tmpList.add(unorderedCards[0]);

        for (int i = 1; i < unorderedCards.length; i++) {
            Card card = unorderedCards[i];
            Card prevCard = unorderedCards[i - 1];

            if (!isBlackJoker(card) && !isRedJoker(card)
                    && card.getRank() != prevCard.getRank()) {
                tmpList.add(card);
            }
        }

        Card[] orderedCards = new Card[tmpList.size()];

        for (Card card : tmpList) {
            orderedCards[index] = card;
            index++;
        }

        tmpList.clear();

        return orderedCards;
    }

    public int countAces(Card[] hand) {
        int aceCount = 0;

        for (int i = 0; i < hand.length; i++) {
            Card card = hand[i];

            // skip empty slots
            if (card == null) {
                continue;
            }

            if (card.getRank() == 1) {
                aceCount++;
            }
        }

        return aceCount;
    }

    // High ranks are the ace (1) and 10 through 13, and isLowRank covers 2 through 9, so the joker
    // ranks 53 and 54 fall in neither.
    public boolean isHighRank(int rank) {
        return rank == 1 || (rank >= 10 && rank <= 13);
    }

    // All three must hold, rank 53, suit 5 and code JB in any case, which is what BlackJoker
    // builds.
    public boolean isBlackJoker(Card card) {
        return card.getRank() == 53 && card.getSuit() == 5 &&
                card.getCode().equalsIgnoreCase("JB");
    }

    // Compares rank and suit only, not the code.
    public boolean isSameCard(Card cardA, Card cardB) {
        return cardA.getRank() == cardB.getRank() &&
                cardA.getSuit() == cardB.getSuit();
    }

    public boolean containsCard(Card[] cards, Card card) {
        boolean contains = false;

        for (int i = 0; i < cards.length; i++) {
            Card currentCard = cards[i];

            if (currentCard != null) {
                if (isSameCard(currentCard, card)) {
                    contains = true;
                    break;
                }
            }
        }

        return contains;
    }

    // Records, in array order, the index in cards of each card that matches any entry of matches,
    // and stops once matches.length indices are found; unfilled slots stay 0. Cards [AS, 2H, KD]
    // with matches [KD, AS] give [0, 2].
    public int[] findMatchingIndices(Card[] cards, Card[] matches) {
        int cardCount = 0;
        int[] indices = new int[matches.length];

        for (int i = 0; i < cards.length; i++) {
            Card card = cards[i];

            if (card != null) {
                for (Card match : matches) {
                    if (match != null) {
                        if (isSameCard(card, match)) {
                            indices[cardCount] = i;

                            if (cardCount >= (indices.length - 1)) {
                                return indices;
                            }

                            cardCount++;
                        }
                    }
                }
            }
        }

        return indices;
    }

    // Returns a raw map from rank to count: [AS, AH, 5D] gives {1=2, 5=1}.
    public Map countByRank(Card[] cards) {
        Map cardCounter = new HashMap();

        for (Card card : cards) {
            if (card == null) {
                continue;
            }

            int cardRank = card.getRank();

            if (cardCounter.containsKey(cardRank)) {
                int count = (int) cardCounter.get(cardRank);

                cardCounter.remove(cardRank);
                cardCounter.put(cardRank, count + 1);

            } else {
                cardCounter.put(cardRank, 1);
            }
        }

        return cardCounter;
    }

    public boolean isLowRank(int rank) {
        return rank >= 2 && rank <= 9;
    }

    public boolean isRedJoker(Card card) {
        return card.getRank() == 54 && card.getSuit() == 6 &&
                card.getCode().equalsIgnoreCase("JR");
    }

    public int countJokers(Card[] cards) {
        int jokerCount = 0;

        for (Card card : cards) {
            if (card != null) {
                if (isBlackJoker(card) || isRedJoker(card)) {
                    jokerCount++;
                }
            }
        }

        return jokerCount;
    }

    // An empty array counts as all non-null and returns true.
    public boolean allNonNull(Card[] cards) {
        boolean allNonNull = false;

        for (Card card : cards) {
            if (card == null) {
                return allNonNull;
            }
        }

        allNonNull = true;

        return allNonNull;
    }

    public Card[] sortedDistinct(Card[] cards) {
        Card[] copyCards = new Card[cards.length];

        for (int i = 0; i < cards.length; i++) {
            copyCards[i] = cards[i];
        }

        // Sorting a copy leaves the caller's array order unchanged; null slots are not allowed
        // here, since Arrays.sort compares the elements.
        Arrays.sort(copyCards);

        return filterDistinct(copyCards);
    }

    // Shallow copy: a new array holding the same Card objects.
    public Card[] copyCards(Card[] cards) {
        Card[] copyCards = new Card[cards.length];

        for (int i = 0; i < cards.length; i++) {
            copyCards[i] = cards[i];
        }

        return copyCards;
    }
}
