package com.example.api;

/**
 * Holds one parser per response kind. Each method forwards the raw response bytes unchanged, so
 * null handling is whatever that parser does.
 */
public class JsonCodec {

    /**
     * Built once per JsonCodec. Each activity creates its own JsonCodec, so parsers are not shared
     * between screens.
     */
    private LoginResponseParser loginResponseParser = new LoginResponseParser();
    private ServerSettingsParser serverSettingsParser = new ServerSettingsParser();
    private ResponseParser responseParser = new ResponseParser();
    private DeviceStatusDecoder deviceStatusDecoder = new DeviceStatusDecoder();
    private ChannelInfoDecoder channelInfoDecoder = new ChannelInfoDecoder();
    private UpdateInfoParser updateInfoParser = new UpdateInfoParser();
    private SyncDecoder syncDecoder = new SyncDecoder();
    private ChannelAckParser channelAckParser = new ChannelAckParser();
    private RecordParser recordParser = new RecordParser();
    private BeliCoinParser beliCoinParser = new BeliCoinParser();
    private BuyResponseParser buyResponseParser = new BuyResponseParser();
    private NamedCountParser namedCountParser = new NamedCountParser();
    private TextResponseParser textResponseParser = new TextResponseParser();
    private ReplyParser replyParser = new ReplyParser();
    private TransferBcaParser transferBcaParser = new TransferBcaParser();
    private TransferDepositParser transferDepositParser = new TransferDepositParser();
    private AcknowledgementParser acknowledgementParser = new AcknowledgementParser();
    private MessageParser messageParser = new MessageParser();
    private EncodedResponseParser encodedResponseParser = new EncodedResponseParser();

    public ParsedMessage parseMessage(byte[] response) {
        return messageParser.parse(response);
    }

    public EncodedResponse parseEncodedResponse(byte[] response) {
        return encodedResponseParser.parse(response);
    }

    public LoginResponse parseLoginResponse(byte[] response) {
        return loginResponseParser.parse(response);
    }

    public ServerSettings parseServerSettings(byte[] response) {
        return serverSettingsParser.parse(response);
    }

    public BeliCoinResponse parseBeliCoinResponse(byte[] response) {
        return beliCoinParser.parse(response);
    }

    /**
     * Jual coin responses go through the generic ResponseParser and come back as a TimeSlot.
     */
    public TimeSlot parseJualCoinResponse(byte[] response) {
        return responseParser.parse(response);
    }

    /**
     * Buka kartu responses are decoded into a DeviceState.
     */
    public DeviceState parseBukaKartuResponse(byte[] response) {
        return deviceStatusDecoder.decode(response);
    }

    public BuyResponse parseBuyResponse(byte[] response) {
        return buyResponseParser.parse(response);
    }

    public ChannelInfo parseChannelInfo(byte[] response) {
        return channelInfoDecoder.decode(response);
    }

    /**
     * Table lists come from SyncDecoder as a SyncResponse.
     */
    public SyncResponse parseTableList(byte[] response) {
        return syncDecoder.decode(response);
    }

    /**
     * Pilih mesin responses decode to UpdateInfo.
     */
    public UpdateInfo parsePilihMesinResponse(byte[] response) {
        return updateInfoParser.parse(response);
    }

    public ChannelAck parseChannelAck(byte[] response) {
        return channelAckParser.parse(response);
    }

    public NamedCount parseNamedCount(byte[] response) {
        return namedCountParser.parse(response);
    }

    public TextResponse parseTextResponse(byte[] response) {
        return textResponseParser.parse(response);
    }

    /**
     * ReplyParser returns null on malformed XML or a missing or non-numeric fenny, so callers must
     * check for null.
     */
    public Reply parseReply(byte[] response) {
        return replyParser.parse(response);
    }

    public TransferBcaResponse parseTransferBcaResponse(byte[] response) {
        return transferBcaParser.parse(response);
    }

    public TransferDepositResponse parseTransferDepositResponse(byte[] response) {
        return transferDepositParser.parse(response);
    }

    public Acknowledgement parseAcknowledgement(byte[] response) {
        return acknowledgementParser.parse(response);
    }

    /**
     * These three methods share one RecordParser and all return TimedRecord. Only the RecordParser
     * method differs.
     */
    public TimedRecord parseTimedDepositAdded(byte[] response) {
        return recordParser.parseDepositAdded(response);
    }

    public TimedRecord parseKasirWithdraw(byte[] response) {
        return recordParser.parseKasirResponse(response);
    }

    public TimedRecord parseDepositError(byte[] response) {
        return recordParser.parseDepositError(response);
    }
}
