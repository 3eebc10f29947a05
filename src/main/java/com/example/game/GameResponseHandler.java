/*
 * Android Handler that also acts as the failure, login result and channel change callback. A login
 * response with code 201 copies the given name and password, plus the response's user name, token
 * and entries, into the GameConfig; other codes are only logged. Channel info with status 201 maps
 * its colokan value to a Rank and stores it when the mapping is non-null. Both branches of the
 * channel callback set the ready flag back to true. The failure callback reads the settings label
 * when the level is not 201 but changes no state.
 */
package com.example.game;

import android.os.Handler;
import android.util.Log;

import com.example.api.ChannelInfo;
import com.example.api.LoginResponse;
import com.example.api.ServerSettings;
import com.example.deposit.ChangeCallback;
import com.example.deposit.FailureCallback;
import com.example.deposit.ResultCallback;
import com.example.poker.Card;
import com.example.poker.CardSymbols;
import com.example.poker.GameConfig;
import com.example.poker.HandCounter;
import com.example.poker.HandEvaluator;
import com.example.poker.PokerHandFinder;
import com.example.poker.Rank;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class GameResponseHandler extends Handler implements FailureCallback, ResultCallback, ChangeCallback {
        /**
         * Fixed pool of ten threads, created once for each handler instance.
         */
        private final Executor executor = Executors.newFixedThreadPool(10);

        private BetOption betOption = BetOption.BUKA_1;
        private boolean started = false;
        private boolean paused = false;
        private boolean muted = false;

        private boolean soundOn = true;
        private boolean musicOn = true;
        private boolean vibrateOn = true;


        /**
         * Starts true; the channel callback sets it back to true after each response, whether or
         * not the info is null.
         */
        private AtomicBoolean ready = new AtomicBoolean(true);


        private HandCounter handCounter = new HandCounter();
        private GameConfig config = new GameConfig();
        private GameSettings settings = new GameSettings();
        private HandEvaluator handEvaluator = new HandEvaluator();
        private CardSymbols cardSymbols = new CardSymbols();
        private Card[] slots = new Card[7];
        private PokerHandFinder handFinder = new PokerHandFinder();


        private GameState state = new GameState();
        public GameResponseHandler() {
        }

        @Override
        public void handle(ServerSettings serverSettings, String userName, String password) {
            if (serverSettings != null) {
                if (serverSettings.getLevel() != 201) {

                    String label = serverSettings.getLabel();
                    if (label != null) {

                        label.length();

                    }
                }
            }
        }

        @Override
        public void handle(LoginResponse response, String userName, String password) {
            // Code 201 marks success; only then are the credentials stored. For example, code 400
            // leaves the config unchanged and only logs the response.
            if (response.getCode() == 201) {

                this.config.setName(userName);
                this.config.setPassword(password);
                this.config.setRegion(response.getUserName());
                this.config.setLabel(response.getToken());
                this.config.setResults(response.getEntries());
            } else {

                response.getRegion();
                Log.d("ResponseMessage", String.valueOf(response));

            }
        }


        @Override
        public void handle(ChannelInfo channelInfo) {
            // A null info changes nothing but the ready flag.
            if (channelInfo == null) {
                this.ready.set(true);
            } else {
                if (channelInfo.getStatus() == 201) {
                    // If fromValue returns null for an unmapped value, the stored rank is kept.
                    Rank rank = Rank.fromValue(channelInfo.getColokanValue());

                    Log.d("HandleChangeColokanResponse", String.valueOf(rank));
                    if (rank != null) {
                        this.config.setColokanRank(rank);
                    }
                }
                this.ready.set(true);
            }
        }
}
