/*
 * PLACEHOLDER (stubs/placeholders/, kept out of the package folders so that pom.xml excludes miss it), not a library stand-in: the first-commit screen com.android.talent.view.invite.InviteMainActivity belongs to another
 * helper's area and does not compile on the tabs branch alone; the tabs only start it. Delete this
 * file when the real screen comes off pom.xml's excludes (javac then reports a duplicate class).
 */
package com.android.talent.view.invite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class InviteMainActivity extends Activity {
}
