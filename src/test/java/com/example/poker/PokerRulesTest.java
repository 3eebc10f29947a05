package com.example.poker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PokerRulesTest {

    private static Card[] cards(String codes) {
        String[] code = codes.split(" ");
        Card[] cards = new Card[code.length];
        for (int i = 0; i < code.length; i++) cards[i] = new CardSymbols().parseCard(code[i]);
        return cards;
    }

    private static String codes(Card[] cards) {
        StringBuilder out = new StringBuilder();
        for (Card card : cards) out.append(out.length() > 0 ? " " : "").append(card.getCode());
        return out.toString();
    }

    /** The two cards the game greys: those outside the best five of the result type. */
    private static String dark(String seven, int type) {
        return codes(new PokerHandFinder().findByType(cards(seven), type));
    }

    @Test
    public void darkCardsOfEachResultType() {
        // The dark cards come back in rank order with the ace lowest (AH before 3S), not in dealt
        // order.
        assertEquals("3C 7H", dark("AS AD 3C 7H 9D JS KC", 1));
        assertEquals("2D 7S", dark("KS KD 4C 4H 2D 7S 9C", 2));
        assertEquals("8H JS", dark("JR 5D JS AS QS 8H 5C", 3)); // the ace stays as kicker
        assertEquals("2C 3S", dark("AS KD QC JH TD 2C 3S", 4));
        // The run 3 to 7 is the straight, so the king stays dark even though it is higher.
        assertEquals("9H KC", dark("3D 4C 5H 6S 7D KC 9H", 4));
        assertEquals("2H 4D", dark("2H 5H 9H JH KH 7H 4D", 5));
        assertEquals("3C 5S", dark("QS QD QC 8H 8D 3C 5S", 6));
        assertEquals("4C 6S", dark("9S 9D 9C 9H AD 4C 6S", 7));
        assertEquals("2D KC", dark("5S 6S 7S 8S 9S 2D KC", 8));
        assertEquals("AH 3S", dark("JB JS JH 3S JC JD AH", 9)); // the joker is part of the five
        // Both jokers and the three 3s make the five; the ace and the 6 stay out.
        assertEquals("AD 6C", dark("6C AD 3D JB 3H 3S JR", 9));
        assertEquals("2C 3D", dark("AH KH QH JH TH 2C 3D", 10));
        // The pairs of 9s and 7s are both below ten, so type 2 finds no hand and gives null.
        assertNull(new PokerHandFinder().findByType(cards("9S 9D 7S 7H JH 5H QS"), 2)); // no pair of tens or better
    }

    @Test
    public void evaluatorAndCardSymbols() {
        HandEvaluator evaluator = new HandEvaluator();
        Card[] seven = cards("JR 5D JS AS QS 8H 5C");
        // There is one card per rank, ace first, and no joker: 5C is dropped as the second 5.
        assertEquals("AS 5D 8H JS QS", codes(evaluator.sortedDistinct(seven)));
        assertEquals(1, evaluator.countJokers(seven));
        // 8H and JS sit at indices 1 and 4 of the seven cards.
        assertArrayEquals(new int[] {1, 4}, evaluator.findMatchingIndices(cards("JR 8H 5D 5C JS AS QS"), cards("8H JS")));
        Card ten = new CardSymbols().parseCard("TD");
        assertEquals(10, ten.getRank());
        assertEquals(2, ten.getSuit());
        assertTrue(evaluator.isRedJoker(seven[0]));
    }
}
