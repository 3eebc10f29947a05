/*
 * Holds defaults for sound, volume, vibration, a 200 ms delay and four flags, plus the paths of
 * four MIDI tunes, and fixes the locale to language "in", country "ID" when constructed.
 */
package com.example.game;

import java.util.Locale;

public class GameSettings {

    private Locale locale;
    private boolean soundEnabled = true;
    private int volume = 21;
    private boolean vibrate = false;
    private long delayMillis = 200L;
    private boolean flagA = false;
    private boolean flagB = false;
    private boolean flagC = false;
    private boolean flagD = false;
    private String midiMu = "midi/mu.mid";
    private String midiFlintstone = "midi/flintstone.mid";
    private String midiIndianaJones = "midi/indianajones.mid";
    private String midiMarlboro = "midi/marlboro.mid";

    public GameSettings() {
        this.applyLocale();
    }

    /**
     * Overwrites the locale on each call; the constructor calls it, so the field is never null
     * after construction.
     */
    public void applyLocale() {
        this.locale = new Locale("in", "ID");
    }
}
