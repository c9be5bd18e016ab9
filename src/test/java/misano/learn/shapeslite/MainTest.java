/*
 * Tests main and the modutil and statemanager helpers it uses. Each test clears activity statics
 * and sets a US default locale. It then chooses the consent state before launching: saved answers,
 * none, or a location outside the EEA. That state decides whether main shows its consent panel, a
 * cookie dialog or its menu at once. Views are reached through mostCurrent's fields or by tag, and
 * each tap is followed by idling the virtual looper. Results are read from recorded intents, the
 * saved state.txt, bitmap centre pixels and static fields. tearDown puts back the locale and the
 * EEA flag, which outlive a test.
 */
package misano.learn.shapeslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static misano.learn.shapeslite.AppReset.idle;
import static misano.learn.shapeslite.AppReset.findTagged;
import static misano.learn.shapeslite.AppReset.launchMain;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.ConsentManager;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Properties;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowProcess;

/** main: start-up, action menu, settings, language, GDPR / cookie notice, banner, back key, pause, character. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainTest {
  /**
   * Locale.setDefault is JVM-wide, so the default in force before the test is kept here and put
   * back in tearDown.
   */
  private Locale locale;
  private final Context ctx = RuntimeEnvironment.getApplication();

  @Before
  public void setUp() throws Exception {
    AppReset.newProcess();
    locale = Locale.getDefault();
    // English labels are the baseline. Tests that need another language set it before launching
    // main.
    Locale.setDefault(Locale.US);
  }

  @After
  public void tearDown() {
    Locale.setDefault(locale);
    // cookieNoticeOutsideEeaSavesChoice sets this to false, and the flag would otherwise carry
    // into later tests.
    ConsentManager.setLocationInEeaOrUnknownForTest(true);
  }

  // ---- helpers

  private Properties savedFile() throws Exception {
    Properties p = new Properties();
    // Throws if state.txt was never written. The Properties parse works because the saved lines
    // are key=value pairs.
    try (InputStream in = new FileInputStream(new File(ctx.getFilesDir(), "state.txt"))) {
      p.load(in);
    }
    return p;
  }

  private static String setting(String key) throws Exception {
    // Reads the settings statemanager holds in memory, which can differ from state.txt until they
    // are saved.
    return statemanager._getsetting(main.mostCurrent.activityBA, key);
  }

  private static BALayout.LayoutParams layoutOf(View v) {
    // The cast gives the top, height and width the view was added with.
    return (BALayout.LayoutParams) v.getLayoutParams();
  }

  private static View decor() {
    return main.mostCurrent.getWindow().getDecorView();
  }

  private static void tap(Object tag) {
    // Only the activity window is searched, so views in dialog windows are not found.
    View v = findTagged(decor(), tag);
    assertNotNull("view tagged " + tag, v);
    v.performClick();
    idle(50);
  }

  private static Intent started() {
    // Reading the application's shadow catches starts from any context. Each call takes the intent
    // it returns off the queue.
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  private static void assertView(String uri) {
    Intent i = started();
    assertNotNull("an activity started for " + uri, i);
    assertEquals(Intent.ACTION_VIEW, i.getAction());
    assertEquals(uri, i.getDataString());
  }

  /** Opens the action menu and taps the item with that action id (1 Settings, 2 Rate, 3 More). */
  private static void menuItem(int id) {
    main.mostCurrent._btnshowmenu.getObject().performClick();
    idle(50);
    PopupMenu pm = ShadowPopupMenu.getLatestPopupMenu();
    assertNotNull("action menu shown", pm);
    // Requiring exactly three items makes sure the tap reaches main's action menu and not some
    // other popup.
    assertTrue(shadowOf(pm).isShowing());
    assertEquals(3, pm.getMenu().size());
    // The listener is called directly because a shadowed popup draws no item views to click.
    shadowOf(pm).getOnMenuItemClickListener().onMenuItemClick(pm.getMenu().findItem(id));
    idle(50);
  }

  private static void openSettings() {
    menuItem(1);
    // 600 ms lets the slide-in finish. A left of 0 means the panel is fully on screen.
    idle(600);
    assertEquals("settings panel slid in", 0, main.mostCurrent._pnlconfig.getLeft());
  }

  /**
   * Answers the next modal dialog with that button: an idle handler of the main looper, run when
   * the dialog's nested message loop waits. seen gets its title, message and positive button.
   */
  private static void answer(int button, String[] seen) {
    // Idle handlers run when nothing is due, which is when a modal dialog's nested loop waits.
    // Returning true keeps the handler until an AlertDialog shows. Returning false removes it
    // after one answer.
    Looper.getMainLooper().getQueue().addIdleHandler(() -> {
      Dialog d = ShadowDialog.getLatestDialog();
      if (!(d instanceof AlertDialog) || !d.isShowing()) return true;
      AlertDialog a = (AlertDialog) d;
      if (seen != null) {
        seen[0] = String.valueOf(shadowOf(a).getTitle());
        seen[1] = String.valueOf(((TextView) a.findViewById(android.R.id.message)).getText());
        // The positive button's label is recorded whichever button is pressed.
        seen[2] = String.valueOf(a.getButton(AlertDialog.BUTTON_POSITIVE).getText());
      }
      a.getButton(button).performClick();
      return false;
    });
  }

  private static int centrePixel(Drawable d) {
    Bitmap b = ((BitmapDrawable) d).getBitmap();
    return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
  }

  private static int assetPixel(String name) throws Exception {
    try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name)) {
      Bitmap b = BitmapFactory.decodeStream(in);
      return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }
  }

  /** The folder main keeps its database in (external app folder when writable, else internal). */
  private File dbFolder() {
    // Follows the same folder choice as main, so storeDb writes where main will look. Without
    // mounted external storage, or when the external folder is null, the internal folder is used.
    File ext = ctx.getExternalFilesDir(null);
    boolean writable = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    File dir = writable && ext != null ? ext : ctx.getFilesDir();
    dir.mkdirs();
    return dir;
  }

  /** Stores the bundled database with that version and a marker table. */
  private File storeDb(int version) throws Exception {
    // The bundled asset is copied byte for byte, then given the chosen version and a Marker table.
    // A later launch then shows whether this copy was kept or replaced.
    File f = new File(dbFolder(), "boriolshapes.db");
    try (InputStream in = ctx.getAssets().open("boriolshapes.db");
        OutputStream out = new FileOutputStream(f)) {
      byte[] buf = new byte[8192];
      for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
    }
    SQLiteDatabase db = SQLiteDatabase.openDatabase(f.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    // Every row of DBVersion gets the given version.
    db.execSQL("update DBVersion set version=?", new Object[] {version});
    db.execSQL("create table Marker (x integer)");
    db.close();
    return f;
  }

  private static boolean hasMarker() throws Exception {
    // Queries the database main opened through modutil._sql. The count comes back as the string
    // "1" when Marker exists.
    return modutil._sql.ExecQuerySingleResult(
            "select count(*) from sqlite_master where name='Marker'").equals("1");
  }

  private static void restart(ActivityController<main> c) throws Exception {
    // The old activity ends through pause, stop and destroy before the statics are cleared for the
    // next launch.
    c.pause().stop().destroy();
    AppReset.newProcess();
  }

  @Test
  public void startUpReachesMenuInDeviceLanguage() throws Exception {
    // With a Spanish device and consent saved, main must reach its menu in Spanish. It copies the
    // database, which reports version 4, stores "ES" as Lengua and loads the sounds.
    Locale.setDefault(new Locale("es", "ES"));
    AppReset.consentAnswered();
    launchMain();
    main m = main.mostCurrent;
    assertEquals("Aprender", m._lblmenu1.getText());
    assertEquals("Practicar", m._lblmenu2.getText());
    assertTrue(m._lblmenu1.getObject().isShown());
    assertTrue(new File(modutil._dbfiledir, "boriolshapes.db").isFile());
    assertEquals(4, modutil._getdbversion(m.activityBA, modutil._sql));
    assertEquals("ES", setting("Lengua"));
    assertEquals(modutil._elespa, modutil._elengua);
    assertTrue(modutil._audiomap.getObject().containsKey("WonSticker"));
    assertTrue(main._blnsoundsloaded);
  }

  @Test
  public void storedDatabaseBelowVersion4IsReplacedAt4Kept() throws Exception {
    AppReset.consentAnswered();
    // A version 3 copy with a marker is in place before launch. main must replace it, so the
    // marker is gone and the version reads 4.
    storeDb(3);
    ActivityController<main> c = launchMain();
    assertEquals(4, modutil._getdbversion(main.mostCurrent.activityBA, modutil._sql));
    assertFalse("old copy replaced", hasMarker());
    assertEquals("Learn", main.mostCurrent._lblmenu1.getText());
    restart(c);
    // After the restart, a version 4 copy at the same path is kept, so its marker survives.
    storeDb(4);
    launchMain();
    assertTrue("copy at version 4 kept", hasMarker());
  }

  @Test
  public void getStringGivesTheLanguageOrTheDefault() throws Exception {
    AppReset.consentAnswered();
    launchMain();
    BA ba = main.mostCurrent.activityBA;
    // Setting _elengua directly changes the lookup language. A key with no entry returns the
    // default passed in.
    modutil._elengua = modutil._eldeutsch;
    assertEquals("Lernen", modutil._getstring(ba, "Learn", "x"));
    assertEquals("dflt", modutil._getstring(ba, "NoSuchKey", "dflt"));
  }

  @Test
  public void actionMenuOpensStorePagesAndSettings() throws Exception {
    AppReset.consentAnswered();
    launchMain();
    // Items 2 and 3 each start a view intent. assertView takes each off the queue, so the next
    // check sees only the next intent.
    menuItem(2);
    assertView("market://details?id=misano.learn.shapeslite");
    menuItem(3);
    assertView("market://search?q=pub:AcmeStudio");
    main m = main.mostCurrent;
    // The settings panel is not built until item 1 is first chosen.
    assertFalse(m._pnlconfig.IsInitialized());
    menuItem(1);
    // After the 50 ms idle inside menuItem, the panel is still sliding in from the left.
    assertTrue("still sliding", m._pnlconfig.getLeft() < 0);
    idle(600);
    assertEquals(0, m._pnlconfig.getLeft());
  }

  @Test
  public void settingsTogglesSwapIconsAndSaveAndCloseSlidesOut() throws Exception {
    AppReset.consentAnswered();
    launchMain();
    openSettings();
    ViewGroup panel = main.mostCurrent._pnlconfig.getObject();
    // Inside the panel, sound has tag 0 and vibrate tag 1. These are integers, unlike the string
    // tags used elsewhere.
    View sound = findTagged(panel, 0), vibrate = findTagged(panel, 1);
    assertEquals(assetPixel("boto_veu.png"), centrePixel(sound.getBackground()));
    assertEquals(assetPixel("boto_vibrar.png"), centrePixel(vibrate.getBackground()));
    // Each tap flips one icon, and both values reach state.txt straight away, before any pause.
    sound.performClick();
    vibrate.performClick();
    idle(50);
    assertEquals(assetPixel("boto_mut.png"), centrePixel(sound.getBackground()));
    assertEquals(assetPixel("boto_no_vibrar.png"), centrePixel(vibrate.getBackground()));
    Properties saved = savedFile();
    assertEquals("true", saved.getProperty("Mute"));
    assertEquals("false", saved.getProperty("Vibrate"));
    sound.performClick();
    idle(50);
    assertEquals(assetPixel("boto_veu.png"), centrePixel(sound.getBackground()));
    assertEquals("false", savedFile().getProperty("Mute"));
    // The close button is the panel's third view.
    panel.getChildAt(2).performClick();
    idle(600);
    assertEquals(-panel.getWidth(), main.mostCurrent._pnlconfig.getLeft());
  }

  @Test
  public void languageChosenFromListChangesLabelsAndFlag() throws Exception {
    AppReset.consentAnswered();
    launchMain();
    openSettings();
    main m = main.mostCurrent;
    // Under the US default, the language image is tagged _elangl before any choice.
    assertEquals(modutil._elangl, m._imglanguage.getTag());
    Drawable flag = m._imglanguage.getObject().getBackground();
    m._imglanguage.getObject().performClick();
    idle(50);
    assertEquals(0, m._pnllanguage.getLeft());
    ViewGroup rows = m._svlanguage.getPanel().getObject();
    // A row is 10% of the activity height, and a 1 dip gap separates rows. For example, with rowH
    // 80 and div 2, the tops are 0, 82, 164 and 246, and the inner panel is 4 * 80 + 3 * 2 = 326
    // high.
    int rowH = Common.PerYToCurrent(10, m.activityBA), div = Common.DipToCurrent(1);
    String[] names = {"Deutsch", "English", "Espa\u00f1ol", "Fran\u00e7ais"};
    assertEquals(4, rows.getChildCount());
    for (int i = 0; i < 4; i++) {
      View row = rows.getChildAt(i);
      assertEquals(names[i], ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString());
      assertEquals("row " + i + " top", i * (rowH + div), layoutOf(row).top);
      assertEquals(rowH, layoutOf(row).height);
      assertEquals(layoutOf(m._svlanguage.getObject()).width, layoutOf(row).width);
    }
    assertEquals("inner panel fits the rows", 4 * rowH + 3 * div, rows.getLayoutParams().height);
    // The gaps between rows show the inner panel's dark grey background, which makes the dividers.
    assertEquals("divider colour between rows", Color.DKGRAY, ((ColorDrawable) rows.getBackground()).getColor());
    // Row 2 is "Español". Tapping it closes the list, saves "ES", relabels the menu, and tags the
    // image with 2, its row index.
    rows.getChildAt(2).performClick();
    idle(50);
    assertEquals("the list closes", -m._pnllanguage.getWidth(), m._pnllanguage.getLeft());
    assertEquals("ES", setting("Lengua"));
    assertEquals("Aprender", m._lblmenu1.getText());
    assertEquals("Practicar", m._lblmenu2.getText());
    assertEquals(2, m._imglanguage.getTag());
    // The flag's centre pixel must differ from the one shown before the choice.
    assertNotEquals(centrePixel(flag), centrePixel(m._imglanguage.getObject().getBackground()));
  }

  @Test
  public void gdprPanelYesClosesAndSaves() throws Exception {
    // With no consent saved and a French device, main shows its consent panel in French and keeps
    // _blncontinue false until an answer.
    Locale.setDefault(Locale.FRANCE);
    launchMain();
    main m = main.mostCurrent;
    assertTrue(m._pnlgdpr.getObject().isShown());
    assertEquals("Conformité au RGPD", m._lbltit.getText());
    assertEquals("Oui, les publicités affichées ne sont pas intrusives.", m._lblbtnyes.getText());
    assertFalse(main._blncontinue);
    // Answering yes hides the panel, sets _blncontinue and saves both consent keys as true.
    tap("yes");
    idle(50);
    assertFalse(m._pnlgdpr.getObject().isShown());
    assertTrue(main._blncontinue);
    Properties saved = savedFile();
    assertEquals("true", saved.getProperty("blnConsentForm"));
    assertEquals("true", saved.getProperty("blnCookieChoices"));
  }

  @Test
  public void gdprNoClearsAnswerAndEndsProcess() throws Exception {
    launchMain();
    tap("no");
    idle(50);
    assertEquals("false", savedFile().getProperty("blnConsentForm"));
    assertFalse(modutil._blnconsentform);
    // ShadowProcess records the kill instead of ending the JVM, so it can be asserted.
    assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
  }

  @Test
  public void gdprMarketPrivacyAndSettingsButton() throws Exception {
    launchMain();
    tap("market");
    // The panel's store link names a different package id than the Rate item does.
    assertView("market://details?id=misano.learn.shapes");
    // The privacy label carries no tag, so it is found by its resource id name.
    int id = ctx.getResources().getIdentifier("lblPrivacy", "id", ctx.getPackageName());
    decor().findViewById(id).performClick();
    idle(50);
    assertView("http://acmestudio.example/privacy/privacy.html");
    tap("yes");
    main m = main.mostCurrent;
    assertFalse(m._pnlgdpr.getObject().isShown());
    openSettings();
    // Reopening from settings shows the panel again and puts _blncontinue back to false.
    m._btngdpr.getObject().performClick();
    idle(50);
    assertTrue(m._pnlgdpr.getObject().isShown());
    assertFalse(main._blncontinue);
  }

  @Test
  public void cookieNoticeOutsideEeaSavesChoice() throws Exception {
    ConsentManager.setLocationInEeaOrUnknownForTest(false);
    String[] seen = new String[3];
    // Outside the EEA, main asks with a cookie AlertDialog instead of the panel. The answer is
    // queued before launch because the dialog shows during start-up.
    answer(AlertDialog.BUTTON_POSITIVE, seen);
    launchMain();
    assertEquals("Cookies", seen[0]);
    assertFalse(main.mostCurrent._pnlgdpr.IsInitialized());
    assertTrue(main._blncontinue);
    assertEquals("true", setting("blnCookieChoices"));
  }

  @Test
  public void localBannerOpensWebPage() throws Exception {
    AppReset.consentAnswered();
    launchMain();
    // The local banner opens the English page because the locale is US.
    main.mostCurrent._imgbanner.getObject().performClick();
    idle(50);
    assertView("http://www.acmestudio.example/index_en.html");
  }

  @Test
  public void backKeyAsksAndYesFinishesNoStays() throws Exception {
    Locale.setDefault(new Locale("es", "ES"));
    AppReset.consentAnswered();
    launchMain();
    main m = main.mostCurrent;
    String[] seen = new String[3];
    // The first back press is answered negative: the Spanish title, message and Yes label are
    // recorded, and the activity stays. The second is answered positive and finishes it.
    answer(AlertDialog.BUTTON_NEGATIVE, seen);
    m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    idle(50);
    assertEquals("Confirmación", seen[0]);
    assertEquals("¿Desea salir del juego?", seen[1]);
    assertEquals("Sí", seen[2]);
    assertFalse(m.isFinishing());
    answer(AlertDialog.BUTTON_POSITIVE, null);
    m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    idle(50);
    assertTrue(m.isFinishing());
  }

  @Test
  public void pauseSavesSettings() throws Exception {
    AppReset.consentAnswered();
    ActivityController<main> c = launchMain();
    // This changes only the in-memory setting, so the pause must be what writes it to state.txt.
    statemanager._setsetting(main.mostCurrent.activityBA, "blnMuteMusic", "true");
    c.pause();
    assertEquals("true", savedFile().getProperty("blnMuteMusic"));
  }

  @Test
  public void characterFramesEvery200msThenRestFor3s() throws Exception {
    launchMain();
    // With no consent saved, answering yes is needed before the character is checked.
    tap("yes");
    View pnl = main.mostCurrent._pnlpersonaje.getObject();
    ArrayList<Long> times = new ArrayList<>();
    ArrayList<Integer> frames = new ArrayList<>();
    Drawable last = pnl.getBackground();
    // uptimeMillis is the virtual clock that idle moves, so the loop covers 5 s of virtual time in
    // 10 ms steps.
    long end = SystemClock.uptimeMillis() + 5000;
    while (SystemClock.uptimeMillis() < end) {
      idle(10);
      // Each frame sets a new drawable, so a change of reference marks a frame. The frame index is
      // read at that moment.
      if (pnl.getBackground() != last) {
        last = pnl.getBackground();
        times.add(SystemClock.uptimeMillis());
        frames.add(main.mostCurrent._mtyactpersonaje.iA);
      }
    }
    assertTrue("frames " + frames + times, frames.size() >= 10);
    // Indices go (i + 1) % 9, that is 1, 2, …, 8, then 0 for the 9th frame.
    for (int i = 0; i < 9; i++) assertEquals("frame " + i, (i + 1) % 9, (int) frames.get(i));
    for (int i = 1; i < 9; i++) assertEquals(200, times.get(i) - times.get(i - 1), 20);
    // The clock is read between looper steps (frames move it too), hence the 20 ms margin.
    // After the 9th frame the character rests 3 s (TBeginAnim), then the next cycle's first tick.
    assertEquals(3200, times.get(9) - times.get(8), 20);
    // The tenth frame starts the next cycle at index 1 again.
    assertEquals(1, (int) frames.get(9));
  }

  @Test
  public void deviceTypeByScaleAndSize() throws Exception {
    // Each case gives a width and height in dp plus a density, which fix the pixel size. For
    // example, w853dp-h480dp at hdpi (1.5) is 1280 x 720 px and must give "Tablet 7".
    String[][] cases = {
      {"w640dp-h360dp-xhdpi", "Smartphone 5"},
      {"w853dp-h480dp-hdpi", "Tablet 7"}, // 1280 x 720 px
      {"w533dp-h320dp-hdpi", "Smartphone 3.5"}, // 800 x 480 px
      {"w1280dp-h800dp-mdpi", "Tablet 10"},
      {"w800dp-h480dp-mdpi", "Tablet 7"},
      {"w480dp-h320dp-mdpi", "Smartphone 3.5"},
      {"w427dp-h320dp-ldpi", "Smartphone 3"}};
    for (String[] c : cases) {
      RuntimeEnvironment.setQualifiers(c[0]);
      // Cleared so each case shows the type worked out for its own qualifiers, not the one left
      // from the case before.
      modutil._devicetype = "";
      BA ba = new BA(RuntimeEnvironment.getApplication(), null, null, "", "");
      modutil._checkdevicetype(ba);
      assertEquals(c[0], c[1], modutil._devicetype);
      // _istablet must agree with whether the type starts with "Tablet".
      assertEquals(c[1].startsWith("Tablet"), modutil._istablet(ba));
    }
  }

  @Test
  public void stringHelpersAtTheirEdges() throws Exception {
    // These helpers are called with a null BA.
    BA ba = null;
    // A count longer than the string gives the whole string. _mid counts its start from 1, so
    // "Tablet" from 5 for 2 gives "et".
    assertEquals("ab", modutil._left(ba, "ab", 5));
    assertEquals("Tablet", modutil._left(ba, "Tablet 7", 6));
    assertEquals("ab", modutil._right(ba, "ab", 5));
    assertEquals("7", modutil._right(ba, "Tablet 7", 1));
    assertEquals("et", modutil._mid(ba, "Tablet", 5, 2));
  }

  @Test
  public void isLletraInSpanishAndNot() throws Exception {
    BA ba = null;
    // Runs the module globals without a launch, so _elespa and _elangl hold their values.
    modutil._process_globals();
    modutil._elengua = modutil._elespa;
    // "LL" counts as a letter only under _elespa.
    assertTrue(modutil._islletra(ba, "LL"));
    modutil._elengua = modutil._elangl;
    assertFalse(modutil._islletra(ba, "LL"));
  }

  @Test
  public void setLanguageFromNumberCodeOrEmptySetting() throws Exception {
    AppReset.consentAnswered();
    launchMain();
    BA ba = main.mostCurrent.activityBA;
    // Lengua may hold a number ("3" gives _elfrances) or a code ("DE" gives _eldeutsch).
    statemanager._setsetting(ba, "Lengua", "3");
    main._setlanguage();
    assertEquals(modutil._elfrances, modutil._elengua);
    statemanager._setsetting(ba, "Lengua", "DE");
    main._setlanguage();
    assertEquals(modutil._eldeutsch, modutil._elengua);
    // A blank value falls back to the device language, whose code is then stored ("ES").
    statemanager._setsetting(ba, "Lengua", " ");
    Locale.setDefault(new Locale("es"));
    main._setlanguage();
    assertEquals(modutil._elespa, modutil._elengua);
    assertEquals("ES", setting("Lengua"));
    // A device language that is none of the four keeps the language and stores nothing.
    statemanager._setsetting(ba, "Lengua", "");
    Locale.setDefault(Locale.ITALY);
    main._setlanguage();
    assertEquals(modutil._elespa, modutil._elengua);
    assertEquals("", setting("Lengua"));
  }

  private static float sp(LabelWrapper l) {
    TextView t = l.getObject();
    // The pixel size is divided by scaledDensity to get sp back.
    return t.getTextSize() / t.getResources().getDisplayMetrics().scaledDensity;
  }

  @Test
  public void labelTextShrinksToFitNotBelowMinimum() throws Exception {
    AppReset.consentAnswered();
    launchMain();
    BA ba = main.mostCurrent.activityBA;
    LabelWrapper l = new LabelWrapper();
    l.Initialize(ba, "");
    // At 600 x 1000 px, the text fits at the largest size, 25, so that size is kept.
    main.mostCurrent._activity.AddView(l.getObject(), 0, 0, 600, 1000);
    String text = "A long text that needs a few lines in this label";
    modutil._setlabeltextsize(ba, l, text, 25, 10);
    assertEquals("fits already", 25f, sp(l), 0.01f);
    // At 40 px high, the text no longer fits at 25, so the size drops but stays above the minimum
    // of 10.
    l.setHeight(40);
    modutil._setlabeltextsize(ba, l, text, 25, 10);
    float size = sp(l);
    assertTrue("shrunk: " + size, size < 25 && size > 10);
    // At 2 px nothing fits, and the size stops at the minimum of 10.
    l.setHeight(2);
    modutil._setlabeltextsize(ba, l, text, 25, 10);
    assertEquals("stops at the minimum", 10f, sp(l), 0.01f);
  }
}
