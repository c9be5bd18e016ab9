/*
 * Exercises the stickers activity against settings written through statemanager. The flow in each
 * test is: launch main, store sticker entries, end the process, launch stickers, then inspect
 * stickers.mostCurrent. Each entry is saved as left|top&image under Stickers_<i>, with NumStickers
 * as the count. The won-sticker picker is three panels in _sd that slide vertically. Touches are
 * sent straight to views as synthetic MotionEvents, and the main looper is idled after each step
 * so posted work finishes before the assertions.
 */
package misano.learn.shapeslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static misano.learn.shapeslite.AppReset.idle;
import static misano.learn.shapeslite.AppReset.launchMain;

import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The sticker album (stickers): saved stickers restored, saved on close / back, the won-sticker
 * picker (arrows, vertical drag, tap), a sticker dragged and its place kept across a restart.
 */
@RunWith(RobolectricTestRunner.class)
public class StickersTest {
  /**
   * Kept so that saveAndEndProcess can tear down the main launched by the test before the process
   * is reset.
   */
  private ActivityController<main> mainCtl;

  @Before
  public void setUp() throws Exception {
    AppReset.newProcess();
  }

  /** Saves the settings through statemanager, then ends main's process (restart follows). */
  private void saveAndEndProcess(String... keyValues) throws Exception {
    // keyValues is read as key, value pairs; an odd count throws ArrayIndexOutOfBoundsException
    // when the last key has no value.
    for (int i = 0; i < keyValues.length; i += 2)
      statemanager._setsetting(null, keyValues[i], keyValues[i + 1]);
    statemanager._savesettings(null);
    mainCtl.pause().stop().destroy();
    AppReset.newProcess();
  }

  private static ActivityController<stickers> launchStickers() {
    // setup() brings stickers to resumed; the 300 ms idle lets its posted and delayed work run
    // before a test inspects the page.
    ActivityController<stickers> c = Robolectric.buildActivity(stickers.class).setup();
    idle(300);
    return c;
  }

  /** Ends the process after stickers finished and reads a setting as a new process does. */
  private static String savedAfterRestart(ActivityController<stickers> c, String key)
      throws Exception {
    // Fails here if the close or back action did not finish the activity, before any setting is
    // read.
    assertTrue("stickers finished", c.get().isFinishing());
    c.pause().stop().destroy();
    AppReset.newProcess();
    statemanager._process_globals();
    return statemanager._getsetting(null, key);
  }

  private static List<clsfloatingwindow> onPage() throws Exception {
    List<clsfloatingwindow> l = new ArrayList<>();
    // Copies _lststickers in index order; savedStickersComeBackAtTheirPlaces relies on index i
    // holding the window built from Stickers_i.
    for (int i = 0; i < stickers.mostCurrent._lststickers.getSize(); i++)
      l.add((clsfloatingwindow) stickers.mostCurrent._lststickers.Get(i));
    return l;
  }

  /** Asserts the sticker window is on the activity at (left, top) showing image. */
  private static void assertSticker(clsfloatingwindow w, int left, int top, String image) {
    View v = w._pnlwindow.getObject();
    // A reference check: the sticker's panel must be a direct child of the activity's root layout.
    assertTrue("on the activity", v.getParent() == stickers.mostCurrent.layout);
    // Position is read from the BALayout layout params, not from getLeft/getTop, so it is checked
    // as set and doesn't depend on a layout pass.
    BALayout.LayoutParams lp = (BALayout.LayoutParams) v.getLayoutParams();
    assertEquals("left", left, lp.left);
    assertEquals("top", top, lp.top);
    assertEquals(image, w._tag);
    // The background must be a BitmapDrawable with a bitmap, meaning the image was loaded and not
    // merely named in _tag.
    assertTrue(v.getBackground() instanceof BitmapDrawable);
    assertNotNull(((BitmapDrawable) v.getBackground()).getBitmap());
  }

  private static void touch(View v, int action, float x, float y) {
    long t = SystemClock.uptimeMillis();
    // x and y are in v's own coordinates because the event is dispatched to v directly; down time
    // and event time are both now.
    MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
    v.dispatchTouchEvent(e);
    e.recycle();
  }

  /**
   * Sends down, a move to the midpoint, a move to the end and up, so a handler that follows deltas
   * between moves sees two steps.
   */
  private static void drag(View v, float x0, float y0, float x1, float y1) {
    touch(v, MotionEvent.ACTION_DOWN, x0, y0);
    touch(v, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2);
    touch(v, MotionEvent.ACTION_MOVE, x1, y1);
    touch(v, MotionEvent.ACTION_UP, x1, y1);
  }

  private static void pressBack(ActivityController<stickers> c) {
    // onKeyDown is called on the activity directly; the 100 ms idle lets a resulting finish go
    // through.
    c.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    idle(100);
  }

  /**
   * Percent of the activity height in pixels; for example perY(100) is the full height, which is
   * one panel's offset in the picker.
   */
  private static int perY(float p) {
    return Common.PerYToCurrent(p, stickers.mostCurrent.activityBA);
  }

  // ---- the album

  @Test
  public void savedStickersComeBackAtTheirPlaces() throws Exception {
    mainCtl = launchMain();
    // One entry has integer coordinates and the other decimal ones; both must end up at
    // whole-pixel places (10,20 and 300,150).
    saveAndEndProcess("NumStickers", "2", "Stickers_0", "10|20&marcianet.png",
        "Stickers_1", "300.0|150.0&nau_groga_2.png");
    launchStickers();
    List<clsfloatingwindow> l = onPage();
    assertEquals(2, l.size());
    assertSticker(l.get(0), 10, 20, "marcianet.png");
    assertSticker(l.get(1), 300, 150, "nau_groga_2.png");
    assertEquals("Play to win stickers", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void moreThan30SavedGivesTheToastAndTheReset() throws Exception {
    mainCtl = launchMain();
    // A count of 31 with only one entry stored: no sticker is loaded and the count is reset, as
    // the assertions below require.
    saveAndEndProcess("NumStickers", "31", "Stickers_0", "10|20&marcianet.png");
    ActivityController<stickers> c = launchStickers();
    assertEquals("nothing loaded", 0, onPage().size());
    // one toast from the album without a won sticker, one from the reset
    assertEquals(2, ShadowToast.shownToastCount());
    assertEquals("Play to win stickers", ShadowToast.getTextOfLatestToast());
    c.pause().stop().destroy();
    AppReset.newProcess();
    statemanager._process_globals();
    // After the reset, the count read in a new process is "1".
    assertEquals("1", statemanager._getsetting(null, "NumStickers"));
  }

  // ---- the won sticker picker

  /** Launches main, then stickers with a sticker won. */
  private ActivityController<stickers> launchWon() {
    launchMain();
    // Set after main is running and just before stickers is built;
    // pickerArrowsChangePanelAndStopAtTheEnds checks that stickers clears it.
    modutil._blnwonsticker = true;
    return launchStickers();
  }

  private static View panel(int i) {
    return stickers.mostCurrent._sd.Panels[i].getObject();
  }

  /**
   * Expects the current panel at top 0, earlier ones one full height above and later ones one
   * height below; for example, current 1 gives tops -h, 0, h. On the last panel the up arrow is
   * disabled and GONE; on the first panel the down arrow is.
   */
  private static void assertShown(int current) {
    stickers s = stickers.mostCurrent;
    assertEquals(current, s._sd.currentPanel);
    for (int i = 0; i < 3; i++)
      assertEquals("top of panel " + i, i == current ? 0 : (i < current ? -perY(100) : perY(100)),
          stickers.mostCurrent._sd.Panels[i].getTop());
    boolean last = current == 2, first = current == 0;
    assertEquals(!last, s._imgup.getEnabled());
    assertEquals(last ? View.GONE : View.VISIBLE, s._imgup.getObject().getVisibility());
    assertEquals(!first, s._imgdown.getEnabled());
    assertEquals(first ? View.GONE : View.VISIBLE, s._imgdown.getObject().getVisibility());
  }

  @Test
  public void pickerArrowsChangePanelAndStopAtTheEnds() throws Exception {
    launchWon();
    assertFalse("the flag is cleared", modutil._blnwonsticker);
    assertShown(0);
    View up = stickers.mostCurrent._imgup.getObject();
    View down = stickers.mostCurrent._imgdown.getObject();
    // Up moves forward 0→1→2 and down moves back; no press is made past an end, because the arrow
    // there is GONE and disabled.
    for (int p = 1; p <= 2; p++) {
      up.performClick();
      // 300 ms lets the panel move settle before the tops are compared.
      idle(300);
      assertShown(p);
    }
    for (int p = 1; p >= 0; p--) {
      down.performClick();
      idle(300);
      assertShown(p);
    }
  }

  @Test
  public void verticalDragOnAPanelChangesPanel() throws Exception {
    launchWon();
    // h is the full height in pixels; the drag points below are fractions of it in the panel's own
    // coordinates.
    int h = perY(100);
    // finger up by 40% of the height: the next panel
    drag(panel(0), 50, h * 0.8f, 50, h * 0.4f);
    idle(300);
    assertShown(1);
    // finger down by 40%: back to the previous one
    drag(panel(1), 50, h * 0.2f, 50, h * 0.6f);
    idle(300);
    assertShown(0);
    // a short drag (10%) snaps back
    drag(panel(0), 50, h * 0.5f, 50, h * 0.4f);
    idle(300);
    // A 10% drag stays below the distance needed to change panel, while the 40% drags above exceed
    // it.
    assertShown(0);
  }

  @Test
  public void aTapOnAStickerPutsItOnThePageAndCloseSavesIt() throws Exception {
    ActivityController<stickers> c = launchWon();
    ViewGroup p1 = (ViewGroup) panel(1);
    View stick = p1.getChildAt(3); // child 0 is the background, then the 5 stickers
    // The tag holds the asset name; checking it pins which sticker index 3 is, so the saved value
    // below is predictable.
    String image = (String) stick.getTag();
    assertEquals("marciano_verd.png", image);
    stick.performClick();
    idle(100);
    List<clsfloatingwindow> l = onPage();
    assertEquals(1, l.size());
    // A picked sticker is placed at 40% of the width and 40% of the height; these pixel values are
    // what the close button saves.
    int left = Common.PerXToCurrent(40, stickers.mostCurrent.activityBA), top = perY(40);
    assertSticker(l.get(0), left, top, image);
    assertNull("picker removed", p1.getParent());
    assertNull("arrow removed", stickers.mostCurrent._imgup.getObject().getParent());
    // the close button saves the sticker and leaves
    Button close = null;
    ViewGroup root = stickers.mostCurrent.layout;
    // Keeps the last Button among the root's direct children; if there is none, close stays null
    // and performClick throws.
    for (int i = 0; i < root.getChildCount(); i++)
      if (root.getChildAt(i) instanceof Button) close = (Button) root.getChildAt(i);
    close.performClick();
    idle(100);
    assertEquals("1", savedAfterRestart(c, "NumStickers"));
    // The entry saved by close is left|top&image, using the pixel values computed above.
    assertEquals(left + "|" + top + "&" + image, statemanager._getsetting(null, "Stickers_0"));
  }

  // ---- drag a sticker; the back key saves it

  @Test
  public void aDraggedStickerIsSavedByBackAtItsNewPlace() throws Exception {
    mainCtl = launchMain();
    saveAndEndProcess("NumStickers", "1", "Stickers_0", "10|20&marcianet.png");
    ActivityController<stickers> c = launchStickers();
    clsfloatingwindow w = onPage().get(0);
    // A finger move of (+100, +50) takes the sticker from (10,20) to (110,70), so the window
    // follows the finger's delta, not its absolute position.
    drag(w._pnlwindow.getObject(), 30, 30, 130, 80);
    assertEquals(110, w._getleft());
    assertEquals(70, w._gettop());
    // Back must both save and finish; savedAfterRestart checks the finish, then reads the saved
    // entry.
    pressBack(c);
    assertEquals("110|70&marcianet.png", savedAfterRestart(c, "Stickers_0"));
    assertEquals("1", statemanager._getsetting(null, "NumStickers"));
  }

  @Test
  public void aDragKeepsTheStickerInsideTheParent() throws Exception {
    mainCtl = launchMain();
    saveAndEndProcess("NumStickers", "1", "Stickers_0", "10|20&marcianet.png");
    launchStickers();
    clsfloatingwindow w = onPage().get(0);
    View v = w._pnlwindow.getObject();
    int pw = stickers.mostCurrent.layout.getWidth(), ph = stickers.mostCurrent.layout.getHeight();
    // A move of +5000 pushes the window far past the parent; left and top are clamped so that
    // _stillvisible pixels stay inside, e.g. left = pw - _stillvisible.
    drag(v, 30, 30, 30 + 5000, 30 + 5000);
    assertEquals(pw - w._stillvisible, w._getleft());
    assertEquals(ph - w._stillvisible, w._gettop());
    // Moving -10000 each way clamps to _stillvisible minus the window size, leaving _stillvisible
    // pixels of its right and bottom edges inside.
    drag(v, 5000, 5000, -5000, -5000);
    assertEquals(w._stillvisible - v.getWidth(), w._getleft());
    assertEquals(w._stillvisible - v.getHeight(), w._gettop());
  }
}
