/*
 * Tests the aprenderformas activity, reached the way a user reaches it. main is launched with
 * consent saved, its view tagged "0" is tapped, and the intent main records is checked and
 * replayed to build aprenderformas. The label and central picture are compared with what modutil's
 * shape list and name lookup give for each position, so the checks follow the list rather than
 * fixed names. Next, previous with wrap-round, the back button and the back key are covered.
 */
package misano.learn.shapeslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static misano.learn.shapeslite.AppReset.idle;
import static misano.learn.shapeslite.AppReset.findTagged;
import static misano.learn.shapeslite.AppReset.launchMain;
import static misano.learn.shapeslite.AppReset.shownBitmap;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import anywheresoftware.b4a.keywords.Common;
import java.io.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The Learn screen, opened from main's Learn button: it shows the first shape's name and picture,
 * next and previous change them (wrapping round), back closes it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AprenderFormasTest {
  /**
   * Clearing statics keeps a launch from an earlier test from making this one a resumed launch.
   * The saved consent keeps main from showing its consent panel, so the menu can be reached.
   */
  @Before
  public void setUp() throws Exception {
    AppReset.newProcess();
    AppReset.consentAnswered();
  }

  /** Launches main, taps its Learn button and opens the activity main starts. */
  private static ActivityController<aprenderformas> openLearn() {
    ActivityController<main> mc = launchMain();
    View learn = findTagged(mc.get().getWindow().getDecorView(), "0");
    assertNotNull("Learn button (tag \"0\") in main's menu", learn);
    learn.performClick();
    idle(200);
    // Robolectric only records started intents. The intent is taken off the queue here and
    // replayed below.
    Intent started = shadowOf(mc.get()).getNextStartedActivity();
    assertNotNull("main started an activity", started);
    assertEquals(aprenderformas.class.getName(), started.getComponent().getClassName());
    idle(300);
    // After 300 ms more, no second intent may be queued, so one tap must start the screen only
    // once.
    assertNull("started once", shadowOf(mc.get()).getNextStartedActivity());
    ActivityController<aprenderformas> ac =
        Robolectric.buildActivity(aprenderformas.class, started).setup();
    idle(100);
    return ac;
  }

  private static String shapeName(int i) throws Exception {
    // Position i is zero-based in the list given for an empty filter, so count - 1 is the last
    // shape.
    modutil._itemintrus item = (modutil._itemintrus)
        modutil._fillshapes(aprenderformas.mostCurrent.activityBA, "").Get(i);
    return item.Name;
  }

  private static void assertShows(String picture) throws Exception {
    aprenderformas a = aprenderformas.mostCurrent;
    // The name must not be empty, or an empty label would also match.
    String expectedName = modutil._getnameshape(a.activityBA, picture);
    assertFalse("name of " + picture, expectedName.isEmpty());
    assertEquals(expectedName, a._lbltarea.getText());
    Bitmap shown = shownBitmap(a._imgcentral);
    assertNotNull(shown);
    // The picture is decoded at the view's current size so that sameAs compares bitmaps of equal
    // dimensions.
    Bitmap expected = Common.LoadBitmapSample(Common.File.getDirAssets(), picture,
        a._imgcentral.getWidth(), a._imgcentral.getHeight()).getObject();
    assertTrue("picture " + picture, expected.sameAs(shown));
  }

  @Test
  public void learnShowsShapesAndNavigates() throws Exception {
    ActivityController<aprenderformas> ac = openLearn();
    aprenderformas a = ac.get();
    assertTrue(aprenderformas.mostCurrent == a);
    int count = modutil._fillshapes(a.activityBA, "").getSize();
    assertTrue(count > 1);
    // Filtering by "star.png" must give exactly one entry, and that entry has three Elements.
    modutil._itemintrus star = (modutil._itemintrus) modutil._fillshapes(a.activityBA, "star.png").Get(0);
    assertEquals(1, modutil._fillshapes(a.activityBA, "star.png").getSize());
    assertEquals(3, star.Elements.getSize());
    String first = shapeName(0);
    assertShows(first);
    // The two small side images must hold pictures as well.
    assertNotNull(shownBitmap(a._imgmini1));
    assertNotNull(shownBitmap(a._imgmini3));

    a._imgnext.getObject().performClick();
    idle(50);
    assertShows(shapeName(1));

    a._imgprevious.getObject().performClick();
    idle(50);
    assertShows(first);

    // Previous from the first shape wraps round to the last.
    a._imgprevious.getObject().performClick();
    idle(50);
    assertShows(shapeName(count - 1));

    a._btnback.getObject().performClick();
    idle(50);
    // isFinishing is checked because the controller is not driven through destroy.
    assertTrue(a.isFinishing());
  }

  @Test
  public void backKeyClosesLearn() throws Exception {
    ActivityController<aprenderformas> ac = openLearn();
    aprenderformas a = ac.get();
    // onKeyDown is called directly with a back-key event, so only the activity's own key handling
    // runs.
    a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    idle(50);
    assertTrue(a.isFinishing());
  }
}
