/*
 * Receives SoundPool load-complete callbacks for the game screen and ignores every sample and
 * status.
 */
package com.example.mobile_client;

import android.media.SoundPool;

class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    final GamePlayActivity activity;

    SoundLoadListener(GamePlayActivity activity) {
        this.activity = activity;
    }

    public void onLoadComplete(SoundPool spool, int sampleId, int status) {

    }
}
