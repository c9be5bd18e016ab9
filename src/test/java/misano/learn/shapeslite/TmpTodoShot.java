package misano.learn.shapeslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Practice (todo), opened from main's Practice button: draw screens joined dot by dot, select 3,
 * colour touch, and the end of the round opening the sticker album with its picker.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TmpTodoShot {
  @Before
  public void setUp() throws Exception {
    AppReset.newProcess();
    // Consent already answered, so main goes straight to its menu.
    Context ctx = RuntimeEnvironment.getApplication();
    try (Writer w = new OutputStreamWriter(
        new FileOutputStream(new File(ctx.getFilesDir(), "state.txt")), "UTF-8")) {
      w.write("blnCookieChoices=true\nblnConsentForm=true\n");
    }
  }

  private static void idle(long ms) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }

  private static View findTagged(View v, String tag) {
    if (tag.equals(v.getTag()) && v.hasOnClickListeners()) return v;
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        View r = findTagged(g.getChildAt(i), tag);
        if (r != null) return r;
      }
    }
    return null;
  }

  /** Launches main, taps Practice and opens the activity main starts (colours only if asked). */
  private static todo openPractice(boolean colorsOnly) {
    main m = Robolectric.buildActivity(main.class).setup().get();
    idle(500);
    View practice = findTagged(m.getWindow().getDecorView(), "1");
    assertNotNull("Practice button (tag \"1\") in main's menu", practice);
    practice.performClick();
    idle(200);
    Intent started = shadowOf(m).getNextStartedActivity();
    assertNotNull("main started an activity", started);
    assertEquals(todo.class.getName(), started.getComponent().getClassName());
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
    return d.getLeft() + d.getWidth() / 2f;
  }

  private static float cy(LabelWrapper d) {
    return d.getTop() + d.getHeight() / 2f;
  }

  private static void touchDot(todo t, int order) throws Exception {
    LabelWrapper d = dot(t, order);
    View drawing = t._pnldrawing.getObject();
    long now = SystemClock.uptimeMillis();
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
    return bmp.getPixel((int) ((cx(dot(t, a)) + cx(dot(t, b))) / 2),
        (int) ((cy(dot(t, a)) + cy(dot(t, b))) / 2));
  }

  private static void completeDraw(todo t) throws Exception {
    assertEquals("draw", t._screen);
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

  static void shot(todo t, String n) throws Exception {
    View root = t.getWindow().getDecorView();
    Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new android.graphics.Canvas(bmp));
    try (FileOutputStream f = new FileOutputStream("/tmp/todogen/" + n + ".png")) { bmp.compress(Bitmap.CompressFormat.PNG, 100, f); }
  }
  @Test
  public void shots() throws Exception {
    todo t = openPractice(false);
    touchDot(t, 1); touchDot(t, 2); touchDot(t, 3); idle(50);
    shot(t, "draw");
    for (int i = 4; i <= t._ndots; i++) touchDot(t, i);
    idle(50); shot(t, "select");
    System.out.println("DBG " + t._screen + " " + t._ishape + " " + t._istep + " " + t._inext + " " + t._ndots + " " + (t == todo.mostCurrent) + " " + t.isFinishing());
    completeSelect(t); idle(50);
    System.out.println("DBG " + t._screen + " " + t._ishape + " " + t._istep + " " + t._inext + " " + t._ndots);
    for (int k = 1; k < 5; k++) { completeDraw(t); System.out.println("DBG " + t._screen + " " + t._ishape + " " + t._istep + " " + t._inext + " " + t._ndots); completeSelect(t); }
    idle(50); shot(t, "star");
  }
  @Test
  public void shotColor() throws Exception {
    todo t = openPractice(true);
    for (int i = 0; i < 9; i++) if (t._colok[i]) { todo._optionpanels()[i].getObject().performClick(); break; }
    idle(50); shot(t, "color");
  }
}
