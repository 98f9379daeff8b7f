package com.bravifen.weread;

import android.app.Activity;

import app.reader.core.ReaderNavigator;
import com.bravifen.weread.ui.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import perfect.planet.reader.NewReaderActivity;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderTest extends AppTest {

    @Test
    public void probe() throws Exception {
        HomeActivity home = startHome();
        ReaderNavigator.INSTANCE.openReader(home, "shelf", "read", 101, 0, 0, "", false, android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP);
        NewReaderActivity reader = (NewReaderActivity) follow(home, 10_000);
        waitFor("text", 10_000, () -> reader.getChapterDetailMap().size() > 0);
        waitFor("x", 2000, () -> false);
    }
}
