/*
 * Starts main under Robolectric with native graphics and advances the main looper by a chosen span
 * of simulated time. It then walks the decor view tree twice: once to print the visible texts, and
 * once to draw the tree into a bitmap saved as PNG. The activity is torn down only after both, so
 * the views are still attached while they are read and drawn.
 */
package misano.learn.shapeslite;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: launches {@code main} under Robolectric, lets it run for -Drun.seconds
 * (default 3) of simulated time, prints the texts shown on screen and writes
 * target/run/screen.png. Not matched by surefire's default includes, so only
 * {@code mvn -q test -Dtest=RunMain} runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunMain {
  @Test
  public void run() throws Exception {
    // setup() takes the activity through create, start, resume and visible, so the decor view is
    // laid out before the looper is idled.
    ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
    // Long.getLong reads a system property; if the property is unset or not a number, the value is
    // 3.
    long seconds = Long.getLong("run.seconds", 3);
    // idleFor runs every main-looper task that falls due within the span, delayed posts included,
    // with no real waiting.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));

    View root = controller.get().getWindow().getDecorView();
    System.out.println("Texts on screen after " + seconds + " s:");
    printTexts(root);

    // Math.max(1, ...) keeps createBitmap from failing when the decor view reports a width or
    // height of 0.
    Bitmap bmp = Bitmap.createBitmap(
        Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bmp));
    File out = new File("target/run/screen.png").getAbsoluteFile();
    // The result of mkdirs is ignored; if the folder is still missing, the FileOutputStream
    // constructor throws.
    out.getParentFile().mkdirs();
    try (FileOutputStream fos = new FileOutputStream(out)) {
      bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
    }
    System.out.println("Screenshot: " + out);
    controller.pause().stop().destroy();
  }

  /**
   * Depth-first in child order; a view that isn't shown returns before its children are visited,
   * so a hidden group hides its whole subtree.
   */
  private static void printTexts(View v) {
    if (!v.isShown()) return;
    if (v instanceof TextView) {
      CharSequence text = ((TextView) v).getText();
      // getGlobalVisibleRect returns false when no part of the view is visible on screen, so fully
      // clipped text is skipped.
      if (text != null && text.length() > 0 && v.getGlobalVisibleRect(new Rect())) {
        // Newlines become spaces, so each text prints on a single output line.
        System.out.println("  " + text.toString().replace('\n', ' '));
      }
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) printTexts(g.getChildAt(i));
    }
  }
}
