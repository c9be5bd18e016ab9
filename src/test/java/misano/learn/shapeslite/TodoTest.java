package misano.learn.shapeslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static misano.learn.shapeslite.AppReset.idle;
import static misano.learn.shapeslite.AppReset.findTagged;
import static misano.learn.shapeslite.AppReset.launchMain;
import static misano.learn.shapeslite.AppReset.shownBitmap;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import java.io.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Practice (todo), opened from main's Practice button: draw screens joined dot by dot, select 3,
 * colour touch, and the end of the round opening the sticker album with its picker.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TodoTest {
  @Before
  public void setUp() throws Exception {
    AppReset.newProcess();
    AppReset.consentAnswered();
  }

  /** Launches main, taps Practice and opens the activity main starts (colours only if asked). */
  private static todo openPractice(boolean colorsOnly) {
    main m = launchMain().get();
    // The button is found by its tag in main's decor view.
    View practice = findTagged(m.getWindow().getDecorView(), "1");
    assertNotNull("Practice button (tag \"1\") in main's menu", practice);
    practice.performClick();
    idle(200);
    Intent started = shadowOf(m).getNextStartedActivity();
    assertNotNull("main started an activity", started);
    assertEquals(todo.class.getName(), started.getComponent().getClassName());
    // Checked before the colour override below, so it asserts the value main itself left.
    assertFalse("main leaves the colour screen off", modutil._blnactcolors);
    if (colorsOnly) {
      modutil._blnactshapes = false;
      modutil._blnactcolors = true;
    }
    Robolectric.buildActivity(todo.class, started).setup();
    idle(100);
    assertNotNull(todo.mostCurrent);
    return todo.mostCurrent;
  }

  private static LabelWrapper dot(todo t, int order) throws Exception {
    return todo._dotlabels()[order - 1];
  }

  private static float cx(LabelWrapper d) {
    // Used as a touch point on _pnldrawing, so it assumes the dot's left and top are relative to
    // that panel.
    return d.getLeft() + d.getWidth() / 2f;
  }

  private static float cy(LabelWrapper d) {
    return d.getTop() + d.getHeight() / 2f;
  }

  private static void touchDot(todo t, int order) throws Exception {
    LabelWrapper d = dot(t, order);
    View drawing = t._pnldrawing.getObject();
    long now = SystemClock.uptimeMillis();
    // DOWN then UP at the same point and time make a single tap.
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
      MotionEvent e = MotionEvent.obtain(now, now, action, cx(d), cy(d), 0);
      drawing.dispatchTouchEvent(e);
      e.recycle();
    }
    idle(10);
  }

  /** The drawing bitmap's pixel halfway between two dots (0 = nothing drawn there). */
  private static int midPixel(todo t, int a, int b) throws Exception {
    Bitmap bmp = ((BitmapDrawable) t._pnldrawing.getObject().getBackground()).getBitmap();
    // The midpoint is truncated to whole pixels; for example, centres (40,60) and (121,60) sample
    // pixel (80,60).
    return bmp.getPixel((int) ((cx(dot(t, a)) + cx(dot(t, b))) / 2),
        (int) ((cy(dot(t, a)) + cy(dot(t, b))) / 2));
  }

  private static void completeDraw(todo t) throws Exception {
    assertEquals("draw", t._screen);
    // _ndots includes the closing dot, which shows "1" again but is tapped last as number n.
    int n = t._ndots;
    for (int i = 1; i <= n; i++) touchDot(t, i);
  }

  private static View option(todo t, int n) throws Exception {
    return todo._optionpanels()[n - 1].getObject();
  }

  private static void completeSelect(todo t) throws Exception {
    assertEquals("select", t._screen);
    option(t, t._iright).performClick();
    idle(10);
  }

  private static modutil._itemintrus shape(todo t, int i) {
    return (modutil._itemintrus) t._lstshapes.Get(i);
  }

  @Test
  public void drawJoinsDotsInOrderAndRejectsAWrongDot() throws Exception {
    todo t = openPractice(false);
    modutil._itemintrus first = shape(t, 0);
    assertEquals("draw", t._screen);
    assertEquals(modutil._getstring(t.activityBA, "Draw", "Draw the") + " "
        + modutil._getnameshape(t.activityBA, first.Name), t._lbltarea.getText());
    int n = t._ndots;
    assertTrue(n >= 4);
    assertEquals("1", dot(t, 1).getText());
    assertEquals("2", dot(t, 2).getText());
    assertEquals("1", dot(t, n).getText());
    // The closing dot is labelled "1" but its tag value is n, so tapping 1..n in order closes the
    // outline.
    assertEquals(n, ((modutil._tagdot) dot(t, n).getTag()).iValor);

    touchDot(t, 1);
    // Dot 1 lies above the closing dot, which has its place: its green shows on screen.
    View root = t.getWindow().getDecorView();
    Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(screen));
    int[] at = new int[2];
    dot(t, 1).getObject().getLocationInWindow(at);
    assertEquals(0xff43a047, screen.getPixel(at[0] + 2, at[1] + 2));
    touchDot(t, 2);
    // _inext is the number of the next accepted dot; after 1 and 2 it is 3.
    assertEquals(3, t._inext);
    assertTrue(((modutil._tagdot) dot(t, 2).getTag()).blnUtilizado);
    assertTrue("line 1-2 drawn", midPixel(t, 1, 2) != 0);

    // A wrong dot: rejected with a vibration; the order and the lines stay.
    Vibrator vib = (Vibrator) t.getSystemService(Context.VIBRATOR_SERVICE);
    // Not vibrating before the wrong tap, so the vibration checked next comes from it.
    assertFalse(shadowOf(vib).isVibrating());
    touchDot(t, 4);
    assertTrue(shadowOf(vib).isVibrating());
    assertEquals(3, t._inext);
    assertFalse(((modutil._tagdot) dot(t, 4).getTag()).blnUtilizado);
    // A rejected dot draws nothing between 2 and 4.
    assertEquals(0, midPixel(t, 2, 4));

    for (int i = 3; i <= n; i++) touchDot(t, i);
    assertEquals("select", t._screen);
  }

  @Test
  public void selectThreeRightAndWrong() throws Exception {
    todo t = openPractice(false);
    completeDraw(t);
    assertEquals("select", t._screen);
    modutil._itemintrus first = shape(t, 0);
    assertEquals(modutil._getstring(t.activityBA, "Find", "Find the") + " "
        + modutil._getnameshape(t.activityBA, first.Name), t._lbltarea.getText());
    // Maps _iright 1, 2, 3 to the matching option image view.
    Bitmap right = shownBitmap(t._iright == 1 ? t._imgvwoption1 : t._iright == 2 ? t._imgvwoption2
        : t._imgvwoption3);
    boolean ofShape = false;
    for (int i = 0; i < first.Elements.getSize(); i++) {
      String pic = ((modutil._itempar) first.Elements.Get(i)).Par2;
      // ORs across the shape's elements; Par2 is the asset compared pixel for pixel with the right
      // option's bitmap.
      ofShape |= Common.LoadBitmap(Common.File.getDirAssets(), pic).getObject().sameAs(right);
    }
    assertTrue("the right option shows an object of the shape", ofShape);

    // _iright % 3 + 1 is always a different option: 1→2, 2→3, 3→1.
    option(t, t._iright % 3 + 1).performClick();
    idle(10);
    assertEquals("select", t._screen);

    option(t, t._iright).performClick();
    idle(10);
    assertEquals("draw", t._screen);
    // A right answer moves on to the draw screen of the shape at index 1.
    assertEquals(modutil._getstring(t.activityBA, "Draw", "Draw the") + " "
        + modutil._getnameshape(t.activityBA, shape(t, 1).Name), t._lbltarea.getText());
  }

  @Test
  public void endOfRoundOpensStickersWithThePicker() throws Exception {
    todo t = openPractice(false);
    int shapes = t._lstshapes.getSize();
    assertTrue(shapes > 1);
    for (int i = 0; i < shapes; i++) {
      completeDraw(t);
      completeSelect(t);
    }
    assertTrue(modutil._blnwonsticker);
    assertTrue(t.isFinishing());
    Intent started = shadowOf(t).getNextStartedActivity();
    assertNotNull(started);
    assertEquals(stickers.class.getName(), started.getComponent().getClassName());
    Robolectric.buildActivity(stickers.class, started).setup();
    idle(100);
    // _imgup is initialized only when the picker was built.
    assertTrue("the won-sticker picker is shown", stickers.mostCurrent._imgup.IsInitialized());
  }

  @Test
  public void colourTouchFillsThePot() throws Exception {
    todo t = openPractice(true);
    assertEquals("color", t._screen);
    assertTrue(t._lbltarea.getText().startsWith(
        modutil._getstring(t.activityBA, "TouchColor", "Touch everything that is")));
    PanelWrapper[] opts = todo._optionpanels();
    int wrong = -1;
    // Takes the last visible panel among the 9 that is not marked in _colok, i.e. a wrong colour.
    for (int i = 0; i < 9; i++) if (opts[i].getObject().getVisibility() == View.VISIBLE && !t._colok[i]) wrong = i;
    assertTrue(wrong >= 0);
    opts[wrong].getObject().performClick();
    idle(10);
    // A wrong tap adds nothing to the pot and doesn't hide the option.
    assertEquals(0, t._ipot);
    assertEquals(View.VISIBLE, opts[wrong].getObject().getVisibility());

    int n = t._ncolok;
    assertTrue(n > 0);
    // Stops one tap short of n, so the final tap can be checked separately as the end of the
    // round.
    for (int i = 0; i < 9 && t._ipot < n - 1; i++) {
      if (t._colok[i]) {
        opts[i].getObject().performClick();
        idle(10);
        assertEquals(View.GONE, opts[i].getObject().getVisibility());
        // Each right tap increments _ipot and shows the label at index _ipot - 1.
        assertEquals(View.VISIBLE, todo._dotlabels()[t._ipot - 1].getObject().getVisibility());
      }
    }
    assertEquals(n - 1, t._ipot);
    // Clicks every right option, including those already hidden; the checks below only require the
    // round to end.
    for (int i = 0; i < 9; i++) if (t._colok[i]) opts[i].getObject().performClick();
    idle(10);
    // All in: the round (colours only here) is over.
    assertTrue(modutil._blnwonsticker);
    assertTrue(t.isFinishing());
  }
}
