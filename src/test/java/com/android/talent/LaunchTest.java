package com.android.talent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.android.talent.view.impl.LaunchActivity;
import com.android.talent.view.impl.LoginActivity;
import com.android.talent.view.impl.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start routes to sign-in without a saved token, and to the main screen with one. Run alone
 * (`mvn test -Dtest=LaunchTest`), it prints the screen each start lands on and its texts.
 */
public class LaunchTest extends AppTestCase {

    private Activity launch() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        idleFor(600);
        assertTrue(launch.isFinishing());
        Activity landed = follow(launch);
        System.out.println("Landed on " + landed.getClass().getSimpleName() + ":\n"
                + texts(landed.getWindow().getDecorView()));
        return landed;
    }

    @Test
    public void withoutTokenOpensLogin() {
        assertEquals(LoginActivity.class, launch().getClass());
    }

    @Test
    public void withSavedTokenOpensMain() {
        signIn("13800000001");
        assertEquals(MainActivity.class, launch().getClass());
    }
}
