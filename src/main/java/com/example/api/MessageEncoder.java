/*
 * Offers one encode overload per outgoing message type and passes each message to the matching
 * encoder or serializer field, returning the bytes unchanged. Every helper is created once along
 * with the MessageEncoder, so all calls on one instance share them. Java picks the overload at
 * compile time from the argument's declared type.
 */
package com.example.api;

public class MessageEncoder {

    /**
     * Each of these fields is built at construction and is used by at most one overload below.
     */
    private AuthRequestSerializer authRequestSerializer = new AuthRequestSerializer();
    private SessionRequestEncoder sessionRequestEncoder = new SessionRequestEncoder();
    private ChannelRequestEncoder channelRequestEncoder = new ChannelRequestEncoder();
    private ProfileEncoder profileEncoder = new ProfileEncoder();
    private AuthEncoder authEncoder = new AuthEncoder();
    private ActionEncoder actionEncoder = new ActionEncoder();
    private ReceiptSerializer receiptSerializer = new ReceiptSerializer();
    private ChannelJoinEncoder channelJoinEncoder = new ChannelJoinEncoder();
    private SessionEncoder sessionEncoder = new SessionEncoder();
    private TransferBcaEncoder transferBcaEncoder = new TransferBcaEncoder();
    private SessionInfoSerializer sessionInfoSerializer = new SessionInfoSerializer();
    private MetricsEncoder metricsEncoder = new MetricsEncoder();
    private TransferDepositEncoder transferDepositEncoder = new TransferDepositEncoder();
    private DateFormatHolder dateFormatHolder = new DateFormatHolder();
    private BookingSerializer bookingSerializer = new BookingSerializer();
    private EmptyMessage placeholderOne = new EmptyMessage();
    private EmptyMessage placeholderThree = new EmptyMessage();

    public byte[] encode(SessionInfo sessionInfo) {
        return sessionInfoSerializer.serialize(sessionInfo);
    }

    public byte[] encode(Booking booking) {
        return bookingSerializer.serialize(booking);
    }

    public byte[] encode(AuthRequest authRequest) {
        return authRequestSerializer.serialize(authRequest);
    }

    public byte[] encode(ReceiptRecord receiptRecord) {
        return receiptSerializer.serialize(receiptRecord);
    }

    /**
     * SessionRequestEncoder writes the type code, user name, password, port, timeout and retry
     * limit as attributes.
     */
    public byte[] encode(SessionRequest sessionRequest) {
        return sessionRequestEncoder.encode(sessionRequest);
    }

    /**
     * LoginCheckRequest goes to ChannelRequestEncoder, which writes its type code, user name and
     * password as veronica attributes.
     */
    public byte[] encode(LoginCheckRequest loginCheckRequest) {
        return channelRequestEncoder.encode(loginCheckRequest);
    }

    /**
     * ChannelJoinEncoder uses the same layout plus the machine number.
     */
    public byte[] encode(ChannelJoinRequest channelJoinRequest) {
        return channelJoinEncoder.encode(channelJoinRequest);
    }

    public byte[] encode(TransferBcaRequest transferBcaRequest) {
        return transferBcaEncoder.encode(transferBcaRequest);
    }

    public byte[] encode(TransferDepositRequest transferDepositRequest) {
        return transferDepositEncoder.encode(transferDepositRequest);
    }

    public byte[] encode(ActionRequest actionRequest) {
        return actionEncoder.encode(actionRequest);
    }

    /**
     * appendNullChar is handed to sessionEncoder unchanged; this is the only overload that takes
     * an extra argument.
     */
    public byte[] encode(BrowseGroupRequest browseGroupRequest, boolean appendNullChar) {
        return sessionEncoder.encode(browseGroupRequest, appendNullChar);
    }

    public byte[] encode(AuthRequest2 authRequest2) {
        return authEncoder.encode(authRequest2);
    }

    public byte[] encode(ProfileUpdate profileUpdate) {
        return profileEncoder.encode(profileUpdate);
    }

    public byte[] encode(PlayCardRequest playCardRequest) {
        return metricsEncoder.encode(playCardRequest);
    }


}
