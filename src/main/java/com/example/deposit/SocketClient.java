/*
 * Runs a background thread that owns one non-blocking TCP connection, reads text from it, joins
 * the text into whole messages and routes each one by its numeric type to a handler that parses it
 * and passes the result to an Android Handler, a listener or a SessionManager screen. Outgoing
 * requests go through the callback interface methods. Most of them store the Handler that should
 * get the reply, encode the request, encrypt it with the DhKeyExchange, wrap it in a ChallengeInfo
 * envelope carrying the user name, and write it to the channel. Login is a chain: login() sends
 * the name and public key in clear, the type 1 reply carries the server key, and only then is the
 * stored SessionRequest sent encrypted. connect() must come before start() and before any send,
 * because run() and every send method use the selector and channel that connect() opens.
 */
package com.example.deposit;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;
import android.util.Log;

import com.example.api.Account;
import com.example.api.AccountService;
import com.example.api.Acknowledgement;
import com.example.api.ActionRequest;
import com.example.api.AuthRequest;
import com.example.api.AuthRequest2;
import com.example.api.BrowseGroupRequest;
import com.example.api.Base64Codec;
import com.example.api.Booking;
import com.example.api.BeliCoinResponse;
import com.example.api.BuyResponse;
import com.example.api.ChallengeCodec;
import com.example.api.ChallengeInfo;
import com.example.api.ChannelInfo;
import com.example.api.ChannelJoinRequest;
import com.example.api.DepositAdded;
import com.example.api.DeviceState;
import com.example.api.JsonCodec;
import com.example.api.KasirResponse;
import com.example.api.LegacyEntry;
import com.example.api.LoginCheckRequest;
import com.example.api.LoginResponse;
import com.example.api.MessageEncoder;
import com.example.api.MessageTypeParser;
import com.example.api.NamedCount;
import com.example.api.ParsedMessage;
import com.example.api.PlayCardRequest;
import com.example.api.ProfileUpdate;
import com.example.api.ReceiptRecord;
import com.example.api.Reply;
import com.example.api.ServerSettings;
import com.example.api.SessionInfo;
import com.example.api.SessionRequest;
import com.example.api.TextResponse;
import com.example.api.TimeSlot;
import com.example.api.TimedRecord;
import com.example.api.TransferBcaRequest;
import com.example.api.TransferBcaResponse;
import com.example.api.TransferDepositRequest;
import com.example.api.TransferDepositResponse;
import com.example.api.UpdateInfo;
import com.example.crypto.DhKeyExchange;
import com.example.mobile_client.SessionManager;
import com.example.game.ErrorKeys;
import com.example.game.MessageBundle;
import com.example.update.BufferStringReader;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * One object both sends every kind of request, through the callback interfaces it implements, and
 * reads every reply on its own thread, so the reply Handler fields are written by caller threads
 * and read by this thread.
 */
public class SocketClient extends Thread implements LoginCallback, ReceiptCallback,
        TransferCallback, PaymentCallback, BalanceCallback, ConnectCallback,
        ProfileCallback, EmptyCallback, PacketCallback, HistoryCallback, StatementCallback {

    /**
     * Set true when run() starts; the read loop repeats for as long as it stays true.
     */
    private boolean running;
    private String host = "localhost";
    /**
     * Host and port are only read in connect(), so setHost must be called before connect() to take
     * effect.
     */
    private int port = 2823;
    private Selector selector;
    private SocketChannel channel;
    /**
     * One 8192-byte buffer is reused for every read; readFromChannel clears it before and after
     * each chunk.
     */
    private ByteBuffer readBuffer;

    /**
     * Keeps partial text across reads until it holds one or more complete messages.
     */
    private MessageBuffer framer;
    private MessageTypeParser messageParser;
    private MessageEncoder requestEncoder;
    private JsonCodec jsonCodec;
    private AccountService chatCodec;
    private BufferStringReader bufferDecoder;

    private SessionRequest loginRequest;

    /**
     * Shared by the reader thread, which decrypts, and the caller threads, which encrypt; each use
     * is wrapped in synchronized (cipher) so the two never run at once.
     */
    private DhKeyExchange cipher;
    private ChallengeCodec messagePacker;
    private Context activityContext = null;
    private Base64Codec base64Codec;
    private String username;

    private String password;

    public static Context appContext = null;
    /**
     * Static, so the last parsed login reply stays readable from other classes after
     * handleLoginResponse stores it.
     */
    public static LoginResponse loginInfo;

    private MessageCallback errorListener;
    private ChangeCallback colokanListener;

    /**
     * Each of these is overwritten by the send method for its kind of request, so a reply is
     * delivered to the Handler passed with the most recent request of that kind.
     */
    private Handler responseHandler;
    private Handler bukaKartuHandler;
    private Handler buangKartuHandler;
    private Handler transferBcaHandler;
    private Handler transferDepositHandler;
    private Handler chatHandler;
    private Handler changePasswordHandler;

    /**
     * Static and created when the class loads, so they exist before any setter runs;
     * setJadiKartuBesarHandler and sendBooking replace them for every instance at once.
     */
    private static Handler jadiKartuBesarHandler = new Handler();
    private static Handler friendDepositHandler = new Handler();

    /**
     * Only allocates buffers and codecs; nothing is connected and run() has not started yet, so
     * running is false.
     */
    public SocketClient() {
        running = false;
        readBuffer = ByteBuffer.allocate(8192);

        framer = new MessageBuffer();
        messageParser = new MessageTypeParser();
        requestEncoder = new MessageEncoder();
        jsonCodec = new JsonCodec();
        chatCodec = new AccountService();
        bufferDecoder = new BufferStringReader();

        cipher = new DhKeyExchange();
        messagePacker = new ChallengeCodec();
        base64Codec = new Base64Codec();
    }

    /**
     * Returns null when the cipher cannot encrypt, and every caller treats null as a reason not to
     * write. Otherwise it returns the encrypted bytes wrapped in the ChallengeInfo envelope.
     */
    private byte[] encryptPayload(byte[] plain) {
        byte[] encrypted;
        synchronized (cipher) {
            encrypted = cipher.encrypt(plain);
        }
        if (encrypted == null) return null;
        return packMessage(encrypted);
    }

    /**
     * Called from run() after the failed channel has already been closed; this method only looks
     * up the connection-aborted text and logs the loss.
     */
    private void notifyConnectionLost() {
        MessageBundle.INSTANCE.getBundle().getString(ErrorKeys.connectionAborted());
        Log.d("ShowConnectionAborted", "Connection Lost");
    }

    /**
     * Type 11 replies, which follow logout(), are parsed with parseChannelAck and nothing else is
     * done with them here.
     */
    private void handleLogoutResponse(String message) {
        jsonCodec.parseChannelAck(message.getBytes());
    }

    // Messages arriving directly from the socket; encrypted (2) and encoded (8) ones are unwrapped first
    private void dispatchFirstPhase(String message) {
        // Empty or null text, which the framer can produce between messages, is dropped before any
        // parsing.
        if (message == null || message.equals("")) return;
        int type = messageParser.parseType(message);
        Log.d("FirstPhaseResponse", "Type: "+type);
        if (type == 1) {
            handleHandshakeResponse(message);
        } else if (type == 2) {
            // Type 2 carries an encrypted inner message. If the envelope cannot be parsed or
            // decrypted, decryptPayload returns null and the message is dropped without any
            // notice.
            byte[] decrypted = decryptPayload(message);
            if (decrypted != null) dispatchSecondPhase(new String(decrypted));
        } else if (type == 8) {
            // Type 8 carries a Base64-encoded inner message that is not encrypted; the decoded
            // text goes through the same second-phase routing as decrypted text.
            byte[] decoded = decodeResponse(message);
            if (decoded != null) dispatchSecondPhase(new String(decoded));
        } else if (type == 80) {
            // Type 80 is routed in both phases, so a transfer-deposit reply reaches
            // handleTransferDepositResponse whether it arrives in plain text or inside an
            // envelope.
            handleTransferDepositResponse(message);
        } else if (type == 93) {
            handleChatMessage(message);
        } else if (type == 56) {
            handleChangeColokanResponse(message);
        } else if (type == 53) {
            handleJadiKartuBesarInfo(message);
        } else if (type == 97) {
            handleTextInfo(message);
        } else if (type == 90) {
            handleDepositAdded(message);
        } else if (type == 71) {
            handleDepositInfo(message);
        } else if (type == 72) {
            handleKasirWithdraw(message);
        } else if (type == 73) {
            handleDepositError(message);
        }
    }

    /**
     * Receives only the inner text unwrapped from type 2 or type 8 envelopes, so these types are
     * handled only when they arrive wrapped.
     */
    private void dispatchSecondPhase(String message) {
        if (message == null || message.equals("")) return;
        int type = messageParser.parseType(message);

        Log.d("HandleResponse", "Type: "+type);

        if (type == 50) {
            handleBeliCoinResponse(message);
        } else if (type == 51) {
            handleJualCoinResponse(message);
        } else if (type == 30 || type == 31 || type == 32) {
            handleBukaKartuResponse(message);
        } else if (type == 37) {
            handleResultGameResponse(message);
        }

        // A second, separate chain; because no type appears in both chains, each message still
        // reaches at most one handler.
        if (type == 58) {
            handleResultResponse(message);
        } else if (type == 12) {
            handlePilihMesinResponse(message);
        } else if (type == 54) {
            handleChangePasswordResponse(message);
        } else if (type == 81) {
            handleTransferBcaResponse(message);
        } else if (type == 80) {
            handleTransferDepositResponse(message);
        } else if (type == 83) {
            handleFriendDepositResponse(message);
        } else if (type == 10) {
            handleLoginResponse(message);
        } else if (type == 13) {
            handleStartGameResponse(message);
        } else if (type == 11) {
            handleLogoutResponse(message);
        }
    }

    /**
     * NO_WRAP keeps the Base64 token on one line with no line breaks, so it fits into a single
     * envelope field. For example, the bytes 0x01 0x02 0x03 become the text AQID. The user name
     * comes from login(), so it is null for anything packed before login.
     */
    private byte[] packMessage(byte[] payload) {
        ChallengeInfo envelope = new ChallengeInfo();
        String token = Base64.encodeToString(payload, Base64.NO_WRAP);
        envelope.setUserName(username);
        envelope.setPayload(token);
        return messagePacker.serialize(envelope);
    }

    /**
     * Reverses packMessage: parse the envelope, Base64-decode its payload, then decrypt under the
     * cipher lock. A parse failure is printed and a decrypt failure is ignored; both end in null.
     */
    private byte[] decryptPayload(String payload) {
        ChallengeInfo envelope = null;
        try {
            envelope = messagePacker.parse(payload);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (envelope != null) {
            byte[] raw = Base64.decode(envelope.getPayload(), Base64.NO_WRAP);
            if (raw != null) {
                try {
                    synchronized (cipher) {
                        return cipher.decrypt(raw);
                    }
                } catch (Exception e) { }
            }
        }
        return null;
    }

    /**
     * The text is parsed into an encoded-response object, its data field is taken and decoded with
     * Base64Codec, giving the raw bytes of the inner message.
     */
    private byte[] decodeResponse(String message) {
        String encoded = jsonCodec.parseEncodedResponse(message.getBytes()).getData();
        return base64Codec.decode(encoded);
    }

    /**
     * Handles the first reply of the login chain. With code 201, the server's public key is stored
     * before sendHandshake runs, so encryptPayload works with that key in place. Any other code
     * reports the server's error text. A parse exception sends the same "LoginResult"/"failed"
     * bundle that a rejected login sends.
     */
    private void handleHandshakeResponse(String message) {
        try {
            ParsedMessage parsed = jsonCodec.parseMessage(message.getBytes());
            if (parsed == null) {
                Log.e("HanshakeResponse1", String.valueOf(ErrorKeys.loginPrepareDataResponseError()));
            } else if (parsed.getCode() == 201) {
                cipher.setPeerPublicKey(parsed.getPublicKey());
                sendHandshake();
            } else {
                String error = parsed.getErrorText();
                if (error != null && error.length() > 0) {
                    errorListener.handle(error);
                } else {
                    Log.e("HanshakeResponse2", String.valueOf(ErrorKeys.loginError()));
                }
            }
        } catch (Exception e) {
            Log.e("HanshakeResponse3", String.valueOf(ErrorKeys.loginError()));
            Log.e("HanshakeResponse3.5", String.valueOf(ErrorKeys.loginPrepareDataResponseError()));
            Bundle b = new Bundle();
            b.putString("LoginResult", "failed");
            Message m = new Message();
            m.setData(b);
            responseHandler.sendMessage(m);
        }
    }

    /**
     * Sends the SessionRequest stored by login(), this time encrypted. The write loop repeats
     * because a non-blocking channel may accept only part of the buffer on each call. Failures are
     * only logged, so the caller of login() gets no error from this step.
     */
    private void sendHandshake() {
        byte[] raw;
        byte[] encoded;
        try {
            raw = requestEncoder.encode(loginRequest);
            encoded = encryptPayload(raw);
            if (encoded == null) {
                Log.e("HanshakeResponse4", String.valueOf(ErrorKeys.loginDataRequestError()));
            } else {
                ByteBuffer buf = ByteBuffer.wrap(encoded);
                while (buf.hasRemaining()) {
                    channel.write(buf);
                }
            }
        } catch (IOException e) {
            Log.e("HanshakeResponse5", String.valueOf(ErrorKeys.loginConnectionError()));
        } catch (Exception e2) {
            Log.e("HanshakeResponse6", String.valueOf(ErrorKeys.loginError()));
        }
    }

    /**
     * The reply is stored in the static loginInfo and passed with the stored credentials to the
     * registry handler before branching. Code 202 sends "LoginResult"/"failed" to the login
     * Handler. Any other code opens the home screen with the reply's user name, token and saldo.
     */
    private void handleLoginResponse(String message) {
        loginInfo = jsonCodec.parseLoginResponse(message.getBytes());
        ListenerRegistry.getHandler().handle(loginInfo, username, password);
        if (loginInfo.getCode() == 202) {
            Bundle b = new Bundle();
            b.putString("LoginResult", "failed");
            Message m = new Message();
            m.setData(b);
            responseHandler.sendMessage(m);
        } else {
            SessionManager sessionManager = new SessionManager();
            sessionManager.startHomescreen(activityContext, message, username, password, loginInfo.getUserName(), loginInfo.getToken(), loginInfo.getSaldo());
        }
    }

    /**
     * Every settings reply is passed to the registry listener, but only level 201 resumes a game
     * through SessionManager with the raw message.
     */
    private void handleStartGameResponse(String message) {
        ServerSettings settings = jsonCodec.parseServerSettings(message.getBytes());
        ListenerRegistry.getErrorListener().handle(settings, username, password);
        int level = settings.getLevel();
        if (level == 201) {
            SessionManager sessionManager = new SessionManager();
            sessionManager.resumeGame(activityContext, message, username, password);
        }
    }

    /**
     * Only code 201 produces a UI message. Credit and saldo are cast to int and sent under
     * newCredit and newSaldo to the Handler of the latest ReceiptRecord, ActionRequest, query or
     * join request.
     */
    private void handleBeliCoinResponse(String message) {
        BeliCoinResponse response = jsonCodec.parseBeliCoinResponse(message.getBytes());
        Log.d("BeliCoinResponse", "masuk");
        Log.d("BeliCoinResponse", "Sukses "+response.getCode());

        if (response.getCode() == 201) {
            Bundle b = new Bundle();
            b.putInt("newCredit", (int) response.getCredit());
            b.putInt("newSaldo", (int) response.getSaldo());
            Message m = new Message();
            m.setData(b);
            responseHandler.sendMessage(m);
        }
    }

    /**
     * Same shape as the coin-buying reply, but it checks getStatus() instead of getCode(), and it
     * also logs the new credit.
     */
    private void handleJualCoinResponse(String message) {
        TimeSlot response = jsonCodec.parseJualCoinResponse(message.getBytes());
        Log.d("JualCoinResponse", "masuk "+response.getStatus());

        if (response.getStatus() == 201) {
            Bundle b = new Bundle();
            b.putInt("newCredit", (int) response.getCredit());
            Log.d("JualCoinResponse", "credit sekarang: "+response.getCredit());
            b.putInt("newSaldo", (int) response.getSaldo());
            Message m = new Message();
            m.setData(b);
            responseHandler.sendMessage(m);
        }
    }

    /**
     * Only status 201 is forwarded. The parsed type code picks the key typeBuka1, typeBuka2 or
     * typeBuka3 for the raw message, which the receiver parses again. A type code outside 30–32
     * still sends a message, with an empty bundle.
     */
    private void handleBukaKartuResponse(String message) {
        DeviceState response = jsonCodec.parseBukaKartuResponse(message.getBytes());
        Log.d("HandleBukaKartuResponse", "Received Response");
        Log.d("HandleBukaKartuResponse", String.valueOf(response.getStatus()));
        Log.d("HandleBukaKartuResponse", response.getCards());

        if (response.getStatus() == 201) {
            int type = response.getTypeCode();

            Bundle b = new Bundle();
            Message m = new Message();

            Log.d("HandleBukaKartuResponse", "passing response type: "+type);
            if(type == 30) {
                b.putString("typeBuka1", message);
            } else if(type == 31) {
                b.putString("typeBuka2", message);
            } else if(type == 32){
                b.putString("typeBuka3", message);
            }
            m.setData(b);
            bukaKartuHandler.sendMessage(m);
        }
    }

    /**
     * Uses the action field to choose between two Handlers. Action 33 goes to bukaKartuHandler as
     * typeBuka4. Actions 34, 35 and 36 go to buangKartuHandler as typeBuang1–3. Any other action
     * sends an empty bundle to buangKartuHandler. A null or non-201 reply sends nothing.
     */
    private void handleResultGameResponse(String message) {
        BuyResponse response = jsonCodec.parseBuyResponse(message.getBytes());

        if (response != null && response.getCode() == 201) {
            int type = response.getAction();

            Bundle b = new Bundle();
            Message m = new Message();

            Log.d("HandleResultGameResponse", "passing response type: "+type);
            if(type == 33) {
                b.putString("typeBuka4", message);
                m.setData(b);
                bukaKartuHandler.sendMessage(m);
            } else {
                if (type == 34) {
                    b.putString("typeBuang1", message);
                } else if (type == 35) {
                    b.putString("typeBuang2", message);
                } else if (type == 36) {
                    b.putString("typeBuang3", message);
                }
                m.setData(b);
                buangKartuHandler.sendMessage(m);
            }
        }
    }

    /**
     * The listener is notified for every status, so setColokanListener must have been called
     * before a type 56 message arrives. Only status 201 also sends newColokan to responseHandler.
     */
    private void handleChangeColokanResponse(String message) {
        ChannelInfo response = jsonCodec.parseChannelInfo(message.getBytes());
        Log.d("HandleChangeCOlokanResponse", String.valueOf(response.getColokanValue()));

        colokanListener.handle(response);

        if(response.getStatus() == 201){
            int newColokan = response.getColokanValue();

            Bundle b = new Bundle();
            b.putInt("newColokan", newColokan);
            Message m = new Message();
            m.setData(b);
            responseHandler.sendMessage(m);
        }
    }

    /**
     * The raw text, not the parsed table list, goes to responseHandler under "result", so the
     * receiver parses it itself.
     */
    private void handleResultResponse(String message) {
        jsonCodec.parseTableList(message.getBytes());
        Bundle b = new Bundle();
        b.putString("result", message);
        Message m = new Message();
        m.setData(b);
        responseHandler.sendMessage(m);
    }

    /**
     * Status 201 opens the game screen with the raw message and stored credentials. Status 202
     * sends "forbidden" to responseHandler. Any other status does nothing.
     */
    private void handlePilihMesinResponse(String message) {
        UpdateInfo response = jsonCodec.parsePilihMesinResponse(message.getBytes());
        Log.d("PilihMesinResponse", String.valueOf(response.getStatus()));
        Log.d("PilihMesinResponse", String.valueOf(response.getBet()));
        Log.d("PilihMesinResponse", String.valueOf(response.getBetMultiplier()));
        Log.d("PilihMesinResponse", "In handlepilihmesin status");

        if (response.getStatus() == 201) {
            SessionManager sessionManager = new SessionManager();
            Log.d("PilihMesinResponse", "Starting gameplayActivity");
            sessionManager.startNewGame(activityContext, message, username, password);
        }
        else if (response.getStatus() == 202){
            Bundle b = new Bundle();
            b.putString("forbidden", "forbidden");
            Message m = new Message();
            m.setData(b);
            responseHandler.sendMessage(m);
        }
    }

    /**
     * Sends the parsed name to the static handler, which may still be the one created at class
     * load if no setter has run.
     */
    private void handleJadiKartuBesarInfo(String message) {
        NamedCount response = jsonCodec.parseNamedCount(message.getBytes());
        Log.d("JadiKartuBesarInfo", String.valueOf(response.getName()));

        if (message != "") {
            Bundle b = new Bundle();
            b.putString("jadiKartuBesarInfo", response.getName());
            Message m = new Message();
            m.setData(b);
            jadiKartuBesarHandler.sendMessage(m);
        }
    }

    /**
     * Running text is only parsed and logged; no Handler receives it.
     */
    private void handleTextInfo(String message) {
        TextResponse response = jsonCodec.parseTextResponse(message.getBytes());
        Log.d("Text Jalan", String.valueOf(response.getText()));
    }

    /**
     * On status 201 the stored password is replaced by the one in the reply, so later logout()
     * calls send the new one. The raw message goes to changePasswordHandler whatever the status.
     */
    private void handleChangePasswordResponse(String message) {
        Reply response = jsonCodec.parseReply(message.getBytes());
        if (response != null) {
            if (response.getStatus() == 201) {
                password = response.getNewPassword();
            }
        }
        if (message != "") {
            Bundle b = new Bundle();
            b.putString("handleChangePasswordResponse", message);
            Message m = new Message();
            m.setData(b);
            changePasswordHandler.sendMessage(m);
        }
    }

    /**
     * The UI Handler is sent the raw message first. Then every pending ColokCallback gets the
     * parsed reply, with a lock held on the list itself so that code changing it under the same
     * lock cannot interleave with the loop.
     */
    private void handleTransferBcaResponse(String message) {
        TransferBcaResponse response = jsonCodec.parseTransferBcaResponse(message.getBytes());
        List<ColokCallback> listenerList = ListenerRegistry.getPending();
        if (message != "") {
            Bundle b = new Bundle();
            b.putString("handleTransferBCAResponse", message);
            Message m = new Message();
            m.setData(b);
            transferBcaHandler.sendMessage(m);
        }
        synchronized (listenerList) {
            for (ColokCallback listener : listenerList) {
                listener.handle(response);
                Log.d("handleTransferBCAResponse",response.getMessage());
            }
        }
    }

    /**
     * Reached from both dispatch phases; the raw message goes to the Handler passed with the
     * latest sendTransfer call.
     */
    private void handleTransferDepositResponse(String message) {
        TransferDepositResponse response = jsonCodec.parseTransferDepositResponse(message.getBytes());
        Log.d("handleTransferDepositAntarPemainResponse", String.valueOf(response.getMessage()));
        if (message != "") {
            Bundle b = new Bundle();
            b.putString("handleTransferDepositAntarPemainResponse", message);
            Message m = new Message();
            m.setData(b);
            transferDepositHandler.sendMessage(m);
        }
    }

    /**
     * Uses the static friendDepositHandler, which sendBooking replaces, so type 83 replies reach
     * the Handler of the latest booking.
     */
    private void handleFriendDepositResponse(String message) {
        Acknowledgement response = jsonCodec.parseAcknowledgement(message.getBytes());
        Log.d("handleDepositUseFriendAccountResponse", String.valueOf(response.getReason()));
        if (message != "") {
            Bundle b = new Bundle();
            b.putString("handleDepositUseFriendAccountResponse", message);
            Message m = new Message();
            m.setData(b);
            friendDepositHandler.sendMessage(m);
        }
    }

    /**
     * Decoded with the AccountService codec rather than jsonCodec, matching sendChat, which
     * encodes with the same codec and does not encrypt.
     */
    private void handleChatMessage(String message) {
        Account response = chatCodec.decode(message.getBytes());
        Log.d("handleReceiveChatMessage", response.getText());
        Log.d("handleChatMessageResponse", String.valueOf(response.getText()));
        if (message != "") {
            Bundle b = new Bundle();
            b.putString("handleChatMessageResponse", message);
            Message m = new Message();
            m.setData(b);
            chatHandler.sendMessage(m);
        }
    }

    /**
     * The amount and final balance are formatted into a message. The runnable is posted to the
     * main looper, so it runs on the UI thread instead of this reader thread.
     */
    private void handleDepositAdded(String message) {
        TimedRecord record = jsonCodec.parseTimedDepositAdded(message.getBytes());
        String info = String.format("Deposit berhasil ditambah sebesar %d, saldo sekarang = %d",
                record.getAmount(), record.getFinalBalance());
        Handler h = new Handler(Looper.getMainLooper());
        h.post(new DepositSuccessRunnable(this, info));
    }

    /**
     * Type 71 uses the same parser as type 90 but acts only when the result is a DepositAdded, and
     * it posts through DepositSuccessNotifier instead.
     */
    private void handleDepositInfo(String message) {
        TimedRecord info = jsonCodec.parseTimedDepositAdded(message.getBytes());
        if (info instanceof DepositAdded) {
            String text = String.format("Deposit berhasil ditambah sebesar %d, saldo sekarang = %d",
                    info.getAmount(), info.getFinalBalance());
            Handler h = new Handler(Looper.getMainLooper());
            h.post(new DepositSuccessNotifier(this, text));
        }
    }

    /**
     * Only a KasirResponse result is used, and its text is only logged.
     */
    private void handleKasirWithdraw(String message) {
        TimedRecord info = jsonCodec.parseKasirWithdraw(message.getBytes());
        if (info instanceof KasirResponse) {
            KasirResponse withdraw = (KasirResponse) info;
            String text = withdraw.getText();
            Log.d("HandleKasirWithdrawResponse", text);
        }
    }

    /**
     * Shows the amount, initial balance and final balance of the failed deposit, but only when the
     * parser returns a LegacyEntry.
     */
    private void handleDepositError(String message) {
        TimedRecord info = jsonCodec.parseDepositError(message.getBytes());
        if (info instanceof LegacyEntry) {
            String text = String.format("Maaf ada kesalahan tambah deposit, deposit akan dikurangi sebesar %d dari %d, saldo akhir = %d",
                    info.getAmount(), info.getInitialBalance(), info.getFinalBalance());
            Handler h = new Handler(Looper.getMainLooper());
            h.post(new DepositSuccessTask(this, text));
        }
    }

    // First login step: sends the user name and our public key unencrypted
    private void sendLoginRequest() throws ProtocolException, IOException {
        AuthRequest request = new AuthRequest();
        request.setUser(username);
        // The public key is sent as Base64 text; the server's key arrives later in the type 1
        // reply handled by handleHandshakeResponse.
        request.setSecret(cipher.getPublicKeyBase64());
        byte[] plain = requestEncoder.encode(request);
        if (plain == null) {
            String message = MessageBundle.INSTANCE.getBundle().getString(ErrorKeys.loginPrepareDataError());
            throw new ProtocolException(message);
        }
        ByteBuffer buf = ByteBuffer.wrap(plain);
        channel.write(buf);
    }

    /**
     * Replaces the static handler, so it applies to every SocketClient instance, not only this
     * one.
     */
    public void setJadiKartuBesarHandler(Handler handler) { jadiKartuBesarHandler = handler; }
    public void setColokanListener(ChangeCallback listener) { colokanListener = listener; }

    /**
     * The Handler is stored before encoding, so it is replaced even when encoding or encryption
     * returns null and ProtocolException is thrown with nothing written. The reply comes back as
     * type 54.
     */
    @Override
    public void changePassword(SessionInfo request, Handler handler) throws ProtocolException, IOException {
        changePasswordHandler = handler;
        byte[] raw = requestEncoder.encode(request);
        if (raw == null) {
            throw new ProtocolException();
        }
        byte[] prepared = encryptPayload(raw);
        if (prepared == null) {
            throw new ProtocolException();
        }
        ByteBuffer buf = ByteBuffer.wrap(prepared);
        channel.write(buf);
    }

    /**
     * Chat is encoded by its own codec and written without encryption or an envelope; replies
     * arrive as plain type 93.
     */
    @Override
    public void sendChat(Account request, Handler handler) throws ProtocolException, IOException {
        chatHandler = handler;
        byte[] raw = chatCodec.encode(request);
        if (raw == null) {
            throw new ProtocolException();
        }
        ByteBuffer buf = ByteBuffer.wrap(raw);
        channel.write(buf);
    }

    /**
     * Stores into the static friendDepositHandler, which handleFriendDepositResponse uses for type
     * 83 replies.
     */
    @Override
    public void sendBooking(Booking request, Handler handler) throws ProtocolException, IOException {
        friendDepositHandler = handler;
        byte[] raw = requestEncoder.encode(request);
        if (raw == null) {
            throw new ProtocolException();
        }
        byte[] prepared = encryptPayload(raw);
        if (prepared == null) {
            throw new ProtocolException();
        }
        ByteBuffer buf = ByteBuffer.wrap(prepared);
        channel.write(buf);
    }

    /**
     * The reply Handler is shared with other requests that use responseHandler, so only the most
     * recently passed one receives the reply.
     */
    @Override
    public void send(ReceiptRecord request, Handler handler) throws ProtocolException, IOException {
        responseHandler = handler;
        byte[] raw = requestEncoder.encode(request);
        if (raw == null) {
            throw new ProtocolException();
        }
        byte[] prepared = encryptPayload(raw);
        if (prepared == null) {
            throw new ProtocolException();
        }
        ByteBuffer buf = ByteBuffer.wrap(prepared);
        channel.write(buf);
    }

    /**
     * If cipher.initialize() fails, nothing is sent and no exception is thrown; the failure is
     * only logged. On success the credentials and request are kept for sendHandshake, logout and
     * the login result, and only the clear-text first step is sent now.
     */
    @Override
    public void login(SessionRequest request, Context context, Handler handler) throws ProtocolException, IOException {
        responseHandler = handler;
        boolean initialized = cipher.initialize();
        activityContext = context;
        if (initialized) {
            username = request.getUserName();
            password = request.getPassword();
            loginRequest = request;
            sendLoginRequest();
            return;
        }
        MessageBundle.INSTANCE.getBundle();
        Log.d("LoginError", String.valueOf(ErrorKeys.loginPrepareError()));
    }

    /**
     * The reply comes back as type 81 and goes both to this Handler and to the pending callbacks
     * in ListenerRegistry.
     */
    @Override
    public void sendTransferBca(TransferBcaRequest request, Handler handler) throws ProtocolException, IOException {
        transferBcaHandler = handler;
        byte[] raw = requestEncoder.encode(request);
        if (raw == null) {
            throw new ProtocolException();
        }
        byte[] prepared = encryptPayload(raw);
        if (prepared == null) {
            throw new ProtocolException();
        }
        ByteBuffer buf = ByteBuffer.wrap(prepared);
        channel.write(buf);
    }

    /**
     * The reply comes back as type 80, either plain or inside an envelope.
     */
    @Override
    public void sendTransfer(TransferDepositRequest request, Handler handler) throws ProtocolException, IOException {
        transferDepositHandler = handler;
        byte[] raw = requestEncoder.encode(request);
        if (raw == null) {
            throw new ProtocolException();
        }
        byte[] prepared = encryptPayload(raw);
        if (prepared == null) {
            throw new ProtocolException();
        }
        ByteBuffer buf = ByteBuffer.wrap(prepared);
        channel.write(buf);
    }

    /**
     * Shares responseHandler with several other send methods, so it overwrites their reply target.
     */
    @Override
    public void send(ActionRequest request, Handler handler) throws ProtocolException, IOException {
        responseHandler = handler;
        byte[] raw = requestEncoder.encode(request);
        if (raw == null) {
            throw new ProtocolException();
        }
        byte[] prepared = encryptPayload(raw);
        if (prepared == null) {
            throw new ProtocolException();
        }
        ByteBuffer buf = ByteBuffer.wrap(prepared);
        channel.write(buf);
    }

    /**
     * Encoded with the extra flag and written without encryption; the loop writes until the whole
     * buffer has gone out.
     */
    @Override
    public void sendQuery(BrowseGroupRequest request, Handler handler) throws IOException {
        responseHandler = handler;
        byte[] raw = requestEncoder.encode(request, true);
        ByteBuffer buf = ByteBuffer.wrap(raw);
        while (buf.hasRemaining()) {
            this.channel.write(buf);
        }
    }

    /**
     * Stores the target for the type 37 replies with actions 34–36.
     */
    @Override
    public void send(AuthRequest2 request, Handler handler) throws ProtocolException, IOException {
        buangKartuHandler = handler;
        byte[] raw = requestEncoder.encode(request);
        Log.d("SendBuangKartuTangkas", String.valueOf(request));
        if (raw == null) {
            throw new ProtocolException();
        }
        byte[] prepared = encryptPayload(raw);
        if (prepared == null) {
            throw new ProtocolException();
        }
        ByteBuffer buf = ByteBuffer.wrap(prepared);
        channel.write(buf);
    }

    /**
     * Stores the target for replies of types 30–32 and for type 37 with action 33.
     */
    @Override
    public void send(ProfileUpdate request, Handler handler) throws ProtocolException, IOException {
        bukaKartuHandler = handler;
        byte[] raw = requestEncoder.encode(request);
        Log.d("SendBukaKartuTangkas", String.valueOf(request));
        if (raw == null) {
            throw new ProtocolException();
        }
        byte[] prepared = encryptPayload(raw);
        if (prepared == null) {
            throw new ProtocolException();
        }
        ByteBuffer buf = ByteBuffer.wrap(prepared);
        channel.write(buf);
        Log.d("SendBukaKartuTangkas", "Request Sent");
    }

    /**
     * Builds its request from the stored credentials, so it needs a prior login(). No Handler is
     * taken; the type 11 reply is only parsed.
     */
    @Override
    public void logout() throws ProtocolException, IOException {
        LoginCheckRequest request = new LoginCheckRequest(username, password);
        byte[] plain = requestEncoder.encode(request);
        if (plain == null) {
            throw new ProtocolException();
        }
        byte[] prepared = encryptPayload(plain);
        if (prepared == null) {
            throw new ProtocolException();
        }
        ByteBuffer buf = ByteBuffer.wrap(prepared);
        this.channel.write(buf);
    }

    /**
     * Unlike the other senders, a null from encryptPayload writes nothing and throws nothing; a
     * write failure is printed and then rethrown.
     */
    @Override
    public void sendJoinRequest(ChannelJoinRequest request, Handler handler) throws IOException {
        responseHandler = handler;
        byte[] raw = requestEncoder.encode(request);
        byte[] prepared = encryptPayload(raw);
        if (prepared != null) {
            ByteBuffer buf = ByteBuffer.wrap(prepared);
            try {
                channel.write(buf);
            } catch (IOException e) {
                e.printStackTrace();
                throw e;
            }
        }
    }

    /**
     * The password field is blanked before encoding, because this request is written without
     * encryption.
     */
    @Override
    public void send(PlayCardRequest request, Handler handler) throws ProtocolException, IOException {
        responseHandler = handler;
        request.setPassword("");
        byte[] plain = requestEncoder.encode(request);
        if (plain == null) {
            throw new ProtocolException();
        }
        ByteBuffer buf = ByteBuffer.wrap(plain);
        channel.write(buf);
    }

    public void setHost(String host) { this.host = host; }

    public boolean isRunning() {
        return running;
    }

    // Connects without blocking and polls for up to 5 seconds
    public boolean connect() {
        boolean connected = false;
        try {
            selector = Selector.open();
            InetSocketAddress address = new InetSocketAddress(host, port);
            channel = SocketChannel.open();
            channel.configureBlocking(false);
            // The channel must be non-blocking before it can be registered. Registering for
            // OP_READ here is what lets run()'s select() wake when data arrives.
            channel.register(selector, SelectionKey.OP_READ);
            channel.connect(address);
            // The start time; finishConnect is polled until it returns true or 5000 ms have
            // passed, and on timeout the channel and selector are closed and false is returned.
            long deadline = System.currentTimeMillis();
            do {
                if (channel.finishConnect()) {
                    return true;
                }
            } while (System.currentTimeMillis() - deadline < 5000L);
            closeConnection();
        } catch (IOException e) {
            e.printStackTrace();
            closeConnection();
        } catch (Exception e2) {
            e2.printStackTrace();
            closeConnection();
        }
        return connected;
    }

    /**
     * Both fields are null-checked because connect() can fail before opening either one.
     */
    public void closeConnection() {
        try {
            if (channel != null) {
                channel.close();
            }
            if (selector != null) {
                selector.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Blocks in select() until the channel is readable. A read that throws IOException closes that
     * channel and logs the loss, but the loop keeps running.
     */
    @Override
    public void run() {
        running = true;
        while (running) {
            try {
                int keys = this.selector.select();
                if (keys != 0) {
                    Set set = selector.selectedKeys();
                    Iterator iter = set.iterator();
                    while (iter.hasNext()) {
                        SelectionKey key = (SelectionKey) iter.next();
                        if (key.isReadable()) {
                            try {
                                readFromChannel(key);
                            } catch (IOException e) {
                                e.printStackTrace();
                                try {
                                    key.channel().close();
                                } catch (Exception e2) {
                                }
                                notifyConnectionLost();
                            }
                        }
                        // Removed from the selected set after handling; otherwise the selector
                        // would report the same key again on the next pass.
                        iter.remove();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        closeConnection();
    }

    /**
     * One read can hold part of a message or several messages, so chunks go to the framer. Reading
     * stops when read() returns 0, meaning no more data for now, or -1, meaning the peer closed,
     * in which case the channel is closed.
     */
    private void readFromChannel(SelectionKey key) throws IOException {
        SocketChannel sc = (SocketChannel) key.channel();
        ((Buffer) readBuffer).clear();
        while (true) {
            int numRead = sc.read(readBuffer);
            if (numRead <= 0) {
                if (numRead < 0) {
                    sc.close();
                    return;
                }
                return;
            }
            ((Buffer) readBuffer).flip();
            String chunk = bufferDecoder.readString(readBuffer);
            // Only complete messages are handed on once the framer has one
            if (framer.append(chunk)) {
                Collection<String> messages = (Collection<String>) framer.drainMessages();
                for (String message : messages) {
                    dispatchFirstPhase(message);
                }
            }
            ((Buffer) readBuffer).clear();
        }
    }
}
