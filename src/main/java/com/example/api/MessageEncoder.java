package com.example.api;

public class MessageEncoder {

    private AuthRequestSerializer firstEncoder = new AuthRequestSerializer();
    private SessionRequestEncoder firstC = new SessionRequestEncoder();
    private ChannelRequestEncoder secondC = new ChannelRequestEncoder();
    private ProfileEncoder firstB = new ProfileEncoder();
    private AuthEncoder firstA = new AuthEncoder();
    private ActionEncoder secondA = new ActionEncoder();
    private ReceiptSerializer secondEncoder = new ReceiptSerializer();
    private ChannelJoinEncoder thirdC = new ChannelJoinEncoder();
    private SessionEncoder secondB = new SessionEncoder();
    private TransferBcaEncoder thirdEncoder = new TransferBcaEncoder();
    private SessionInfoSerializer fourthEncoder = new SessionInfoSerializer();
    private MetricsEncoder firstE = new MetricsEncoder();
    private TransferDepositEncoder fifthEncoder = new TransferDepositEncoder();
    private DateFormatHolder dateFormatHolder = new DateFormatHolder();
    private BookingSerializer sixthEncoder = new BookingSerializer();
    private EmptyMessage firstD = new EmptyMessage();
    private EmptyMessage secondD = new EmptyMessage();

    public byte[] encode(SessionInfo sessionInfo) {
        return fourthEncoder.serialize(sessionInfo);
    }

    public byte[] encode(Booking booking) {
        return sixthEncoder.serialize(booking);
    }

    public byte[] encode(AuthRequest authRequest) {
        return firstEncoder.serialize(authRequest);
    }

    public byte[] encode(ReceiptRecord receiptRecord) {
        return secondEncoder.serialize(receiptRecord);
    }

    public byte[] encode(SessionRequest sessionRequest) {
        return firstC.encode(sessionRequest);
    }

    public byte[] encode(LoginCheckRequest loginCheckRequest) {
        return secondC.encode(loginCheckRequest);
    }

    public byte[] encode(ChannelJoinRequest channelJoinRequest) {
        return thirdC.encode(channelJoinRequest);
    }

    public byte[] encode(TransferBcaRequest transferBcaRequest) {
        return thirdEncoder.encode(transferBcaRequest);
    }

    public byte[] encode(TransferDepositRequest transferDepositRequest) {
        return fifthEncoder.encode(transferDepositRequest);
    }

    public byte[] encode(ActionRequest actionRequest) {
        return secondA.encode(actionRequest);
    }

    public byte[] encode(BrowseGroupRequest browseGroupRequest, boolean include) {
        return secondB.encode(browseGroupRequest, include);
    }

    public byte[] encode(AuthRequest2 authRequest2) {
        return firstA.encode(authRequest2);
    }

    public byte[] encode(ProfileUpdate profileUpdate) {
        return firstB.encode(profileUpdate);
    }

    public byte[] encode(PlayCardRequest playCardRequest) {
        return firstE.encode(playCardRequest);
    }


}
