package misano.learn.shapeslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static misano.learn.shapeslite.AppReset.idle;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The own modules main rests on: the language list (clschecklist) and the settings (statemanager). */
@RunWith(RobolectricTestRunner.class)
public class ModulesTest {
  @Before
  public void setUp() throws Exception {
    AppReset.newProcess();
  }


  private static ActivityController<main> launchMain() {
    ActivityController<main> c = Robolectric.buildActivity(main.class).setup();
    idle(500);
    return c;
  }

  private static BALayout.LayoutParams lp(View v) {
    return (BALayout.LayoutParams) v.getLayoutParams();
  }

  @Test
  public void languageListRowsAndATapThatSavesLengua() throws Exception {
    launchMain();
    main._btnshowconfig_click();
    idle(500);
    ((View) main.mostCurrent._imglanguage.getObject()).performClick();
    idle(100);
    ScrollViewWrapper sv = main.mostCurrent._svlanguage;
    ViewGroup inner = (ViewGroup) sv.getPanel().getObject();
    int rowH = Common.PerYToCurrent(10, main.mostCurrent.activityBA), div = Common.DipToCurrent(1);
    String[] names = {"Deutsch", "English", "Espa\u00f1ol", "Fran\u00e7ais"};
    assertEquals(4, main.mostCurrent._lstviewlanguage._numberofitems());
    assertEquals(4, inner.getChildCount());
    for (int i = 0; i < 4; i++) {
      View row = inner.getChildAt(i);
      assertEquals(names[i], ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString());
      assertEquals("row " + i + " top", i * (rowH + div), lp(row).top);
      assertEquals(rowH, lp(row).height);
      assertEquals(lp((View) sv.getObject()).width, lp(row).width);
    }
    assertEquals("inner panel fits the rows", 4 * rowH + 3 * div, inner.getLayoutParams().height);
    assertEquals("divider colour between rows", -12303292, ((ColorDrawable) inner.getBackground()).getColor());
    assertEquals("the list is shown", 0, main.mostCurrent._pnllanguage.getLeft());
    // a tap on the French row reaches main._lstlanguage_click: Lengua saved, list closed
    assertNotEquals(modutil._elfrances, modutil._elengua);
    inner.getChildAt(3).performClick();
    idle(100);
    assertEquals("FR", statemanager._getsetting(null, "Lengua"));
    assertEquals(modutil._elfrances, modutil._elengua);
    assertEquals(-main.mostCurrent._pnllanguage.getWidth(), main.mostCurrent._pnllanguage.getLeft());
  }

  @Test
  public void jumpToPositionScrollsToTheRowAsFarAsTheListScrolls() throws Exception {
    launchMain();
    ScrollViewWrapper sv = new ScrollViewWrapper();
    sv.Initialize(main.mostCurrent.activityBA, 0);
    main.mostCurrent._activity.AddView((View) sv.getObject(), 0, 0, 200, 100);
    clschecklist l = new clschecklist();
    l._initialize(main.mostCurrent.activityBA, main.getObject(), sv, "", "", "", 2);
    for (int i = 0; i < 6; i++) {
      PanelWrapper p = new PanelWrapper();
      p.Initialize(main.mostCurrent.activityBA, "");
      l._addcustomitem(i, p, 50);
    }
    l._resizepanel();
    idle(100);
    l._jumptoposition(2);
    assertEquals(104, sv.getScrollPosition());
    l._jumptoposition(9); // no such row: stays
    assertEquals(104, sv.getScrollPosition());
    l._jumptoposition(5); // the last row: as far as the list scrolls (6*50+5*2-100)
    assertEquals(210, sv.getScrollPosition());
  }

  @Test
  public void settingsSavedBeforeARestartAreReadAfterIt() throws Exception {
    ActivityController<main> c = launchMain();
    statemanager._setsetting(null, "TestSaved", "1|2&x");
    statemanager._savesettings(null);
    c.pause().stop().destroy();
    statemanager._setsetting(null, "TestUnsaved", "lost");
    AppReset.newProcess();
    launchMain();
    assertEquals("1|2&x", statemanager._getsetting(null, "TestSaved"));
    assertEquals("", statemanager._getsetting(null, "TestUnsaved"));
    assertEquals("dflt", statemanager._getsetting2(null, "TestUnsaved", "dflt"));
  }
}
