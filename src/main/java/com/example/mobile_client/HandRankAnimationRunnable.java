/*
 * Marks a winning hand on the UI thread: it ends the round, plays a victory sound, animates the
 * matching payout label and value, and repoints roundTimerTxt at that value view. Because
 * BetCountdownTimer writes its countdown into roundTimerTxt, its later ticks land in the winning
 * row. Sounds are tiered: victoryE covers ace pair through full house, then D, C, B and A go to
 * four of a kind, straight flush, five of a kind and royal flush.
 */
package com.example.mobile_client;

import android.view.animation.Animation;

import com.example.poker.HandRank;

class HandRankAnimationRunnable implements Runnable {
    final GamePlayActivity activity;
    private final HandRank handRank;
    private final Animation animation;

    HandRankAnimationRunnable(GamePlayActivity activity, HandRank handRank, Animation animation) {
        this.activity = activity;
        this.handRank = handRank;
        this.animation = animation;
    }

    public void run() {
        // The round is ended before the switch, so it ends even for a rank with no case below.
        activity.setRoundActive(false);
        // Each case does the same three steps with its own views and sound, so a new rank needs
        // all three, including the roundTimerTxt reassignment, to keep the timer text in step.
        switch (handRank) {
            case ACE_PAIR:
                activity.soundPool.play(activity.victoryESound, activity.volumeLevel, activity.volumeLevel, 1, 0, 1f);
                // Label and value share one Animation object, so they start together.
                activity.acePairTxt.startAnimation(animation);
                activity.acePairVal.startAnimation(animation);
                // From here on roundTimerTxt names the ace pair value view, and every later write
                // through that field, such as BetCountdownTimer's ticks, lands there.
                activity.roundTimerTxt = activity.acePairVal;
                break;
            case TWO_PAIR:
                activity.soundPool.play(activity.victoryESound, activity.volumeLevel, activity.volumeLevel, 1, 0, 1f);
                activity.twoPairTxt.startAnimation(animation);
                activity.twoPairVal.startAnimation(animation);
                activity.roundTimerTxt = activity.twoPairVal;
                break;
            case THREE_OF_A_KIND:
                activity.soundPool.play(activity.victoryESound, activity.volumeLevel, activity.volumeLevel, 1, 0, 1f);
                activity.threeOfAKindTxt.startAnimation(animation);
                activity.threeOfAKindVal.startAnimation(animation);
                activity.roundTimerTxt = activity.threeOfAKindVal;
                break;
            case STRAIGHT:
                activity.soundPool.play(activity.victoryESound, activity.volumeLevel, activity.volumeLevel, 1, 0, 1f);
                activity.straightTxt.startAnimation(animation);
                activity.straightVal.startAnimation(animation);
                activity.roundTimerTxt = activity.straightVal;
                break;
            case FLUSH:
                activity.soundPool.play(activity.victoryESound, activity.volumeLevel, activity.volumeLevel, 1, 0, 1f);
                activity.flushTxt.startAnimation(animation);
                activity.flushVal.startAnimation(animation);
                activity.roundTimerTxt = activity.flushVal;
                break;
            case FULLHOUSE:
                activity.soundPool.play(activity.victoryESound, activity.volumeLevel, activity.volumeLevel, 1, 0, 1f);
                activity.fullHouseTxt.startAnimation(animation);
                activity.fullHouseVal.startAnimation(animation);
                activity.roundTimerTxt = activity.fullHouseVal;
                break;
            case FOUR_OF_A_KIND:
                // Four of a kind uses victoryD in place of victoryE.
                activity.soundPool.play(activity.victoryDSound, activity.volumeLevel, activity.volumeLevel, 1, 0, 1f);
                activity.fourOfAKindTxt.startAnimation(animation);
                activity.fourOfAKindVal.startAnimation(animation);
                activity.roundTimerTxt = activity.fourOfAKindVal;
                break;
            case STRAIGHT_FLUSH:
                activity.soundPool.play(activity.victoryCSound, activity.volumeLevel, activity.volumeLevel, 1, 0, 1f);
                activity.strFlushTxt.startAnimation(animation);
                activity.strFlushVal.startAnimation(animation);
                activity.roundTimerTxt = activity.strFlushVal;
                break;
            case FIVE_OF_A_KIND:
                activity.soundPool.play(activity.victoryBSound, activity.volumeLevel, activity.volumeLevel, 1, 0, 1f);
                activity.fiveOfAKindTxt.startAnimation(animation);
                activity.fiveOfAKindVal.startAnimation(animation);
                activity.roundTimerTxt = activity.fiveOfAKindVal;
                break;
            case ROYAL_FLUSH:
                // Royal flush alone uses victoryA; as in every case, roundTimerTxt now points at
                // its value view.
                activity.soundPool.play(activity.victoryASound, activity.volumeLevel, activity.volumeLevel, 1, 0, 1f);
                activity.royalFlushTxt.startAnimation(animation);
                activity.royalFlushVal.startAnimation(animation);
                activity.roundTimerTxt = activity.royalFlushVal;
                break;
        }
    }




}
