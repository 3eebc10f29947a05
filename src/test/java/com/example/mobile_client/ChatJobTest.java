package com.example.mobile_client;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatJobTest extends AppTest {

    @Test
    public void sentLineComesBackAndIsShown() {
        ChatActivity screen = others("budi", "budi123", R.id.chatButton, ChatActivity.class);
        type(screen, R.id.chatMessageText, "halo semua");
        click(screen, R.id.sendChatBtn);
        TextView log = screen.findViewById(R.id.chatLogText);
        // The line appears only after the server sends it back, in "user : text\n" form.
        waitFor(() -> log.getText().toString().equals("budi : halo semua\n"));
    }
}
