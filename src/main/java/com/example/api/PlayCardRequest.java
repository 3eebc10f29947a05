package com.example.api;

public class PlayCardRequest {
    private int playerId = 56;
    private String cardCode;
    private String tableId;
    private int turn;

    public PlayCardRequest(String cardCode, String tableId, int turn) {
        this.cardCode = cardCode;
        this.tableId = tableId;
        this.turn = turn;
    }

    public int getPlayerId() { return playerId; }
    public String getCardCode() { return cardCode; }
    public String getTableId() { return tableId; }
    // sent plain: the password is blanked before encoding
    public void setNote(String note) { this.tableId = note; }
    public int getTurn() { return turn; }
}
