/*
 * Positions the views of one screen from its pixel width and height: a title band at the top, a
 * square image centred below it, two full-screen panels, and seven equal square labels whose
 * centres sit on points of the image's bounding square. Every view is fetched from the map by
 * name, so each name must be present or the lookup returns null and the call on it throws. Later
 * lines read sizes and positions set by earlier ones, so the image is laid out before the labels,
 * and label 1 before the others, which copy its size.
 */
package misano.learn.shapeslite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_actdrawhexagon {

public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// Label title
views.get("lbltarea").vw.setTop((int)((0.02)*height));
views.get("lbltarea").vw.setHeight((int)((0.15)*height));
// The left margin is 10% of width but never under 50 pixels, and the next line subtracts it twice
// so the title stays centred; for 1920x1080 left is 192 and width 1536.
views.get("lbltarea").vw.setLeft((int)(Math.max((0.1)*width,50)));
views.get("lbltarea").vw.setWidth((int)((1)*width - 2*(views.get("lbltarea").vw.getLeft())));
// Shape
views.get("imgcentral").vw.setTop((int)((views.get("lbltarea").vw.getTop() + views.get("lbltarea").vw.getHeight()) + ((0.05)*height)));
views.get("imgcentral").vw.setHeight((int)((0.65)*height));
// The image is square, with its side taken from 65% of height, so on a tall narrow screen it is
// wider than the screen; for 1080x1920 the side is 1248 and the left becomes 540 - 624 = -84.
views.get("imgcentral").vw.setWidth((views.get("imgcentral").vw.getHeight()));
views.get("imgcentral").vw.setLeft((int)((0.5)*width - (views.get("imgcentral").vw.getWidth() / 2)));
views.get("pnldrawing").vw.setTop((int)(0));
views.get("pnldrawing").vw.setHeight((int)((1)*height));
views.get("pnldrawing").vw.setWidth((int)((1)*width));
views.get("pnldrawing").vw.setLeft((int)((0.5)*width - (views.get("pnldrawing").vw.getWidth() / 2)));
// rect
views.get("pnlbackground").vw.setTop((int)(0));
views.get("pnlbackground").vw.setHeight((int)((1)*height));
views.get("pnlbackground").vw.setWidth((int)((1)*width));
// The background is centred on the image's centre line rather than the screen's; for 1920x1080
// that is 609 + 351 - 960 = 0.
views.get("pnlbackground").vw.setLeft((int)((views.get("imgcentral").vw.getLeft() + (views.get("imgcentral").vw.getWidth() / 2)) - (views.get("pnlbackground").vw.getWidth() / 2)));
// label ball 1
views.get("lbloption1").vw.setHeight((int)((0.1)*height));
views.get("lbloption1").vw.setWidth((views.get("lbloption1").vw.getHeight()));
// Label 1's centre sits on the midpoint of the image's left edge; for 1920x1080 the label is 108
// square and its top is 237 + 351 - 54 = 534.
views.get("lbloption1").vw.setTop((int)((views.get("imgcentral").vw.getTop() + (views.get("imgcentral").vw.getHeight() / 2)) - (views.get("lbloption1").vw.getHeight() / 2)));
views.get("lbloption1").vw.setLeft((int)((views.get("imgcentral").vw.getLeft() - (views.get("lbloption1").vw.getWidth() / 2.0))));
// label ball 2
views.get("lbloption2").vw.setHeight((views.get("lbloption1").vw.getHeight()));
views.get("lbloption2").vw.setWidth((views.get("lbloption1").vw.getWidth()));
// Label 2's centre is 10% down and a quarter across the image; the top is 237 + 70.2 - 54 = 253.2,
// truncated to 253, and the left is 609 + 175.5 - 54, truncated to 730.
views.get("lbloption2").vw.setTop((int)((views.get("imgcentral").vw.getTop() + (views.get("imgcentral").vw.getHeight() * 10.0 / 100.0)) - (views.get("lbloption1").vw.getHeight() / 2.0)));
views.get("lbloption2").vw.setLeft((int)((views.get("imgcentral").vw.getLeft() + (views.get("imgcentral").vw.getWidth() / 4.0)) - (views.get("lbloption1").vw.getWidth() / 2.0)));
// label ball 3
views.get("lbloption3").vw.setHeight((views.get("lbloption1").vw.getHeight()));
views.get("lbloption3").vw.setWidth((views.get("lbloption1").vw.getWidth()));
views.get("lbloption3").vw.setTop((views.get("lbloption2").vw.getTop()));
// Three quarters across, on the same row as label 2.
views.get("lbloption3").vw.setLeft((int)((views.get("imgcentral").vw.getLeft() + (views.get("imgcentral").vw.getWidth() * 3.0 / 4.0)) - (views.get("lbloption1").vw.getWidth() / 2.0)));
// label ball 4
views.get("lbloption4").vw.setHeight((views.get("lbloption1").vw.getHeight()));
views.get("lbloption4").vw.setWidth((views.get("lbloption1").vw.getWidth()));
views.get("lbloption4").vw.setTop((views.get("lbloption1").vw.getTop()));
// Centre on the right edge, level with label 1.
views.get("lbloption4").vw.setLeft((int)((views.get("imgcentral").vw.getLeft() + views.get("imgcentral").vw.getWidth()) - (views.get("lbloption1").vw.getWidth() / 2.0)));
// label ball 5
views.get("lbloption5").vw.setHeight((views.get("lbloption1").vw.getHeight()));
views.get("lbloption5").vw.setWidth((views.get("lbloption1").vw.getWidth()));
// Label 5 mirrors label 2 vertically, with its centre 10% of the image height above the bottom
// edge, at label 3's x.
views.get("lbloption5").vw.setTop((int)((views.get("imgcentral").vw.getTop() + views.get("imgcentral").vw.getHeight()) - (views.get("imgcentral").vw.getHeight() * 10.0 / 100.0) - (views.get("lbloption1").vw.getHeight() / 2.0)));
views.get("lbloption5").vw.setLeft((views.get("lbloption3").vw.getLeft()));
// label ball 6
views.get("lbloption6").vw.setHeight((views.get("lbloption1").vw.getHeight()));
views.get("lbloption6").vw.setWidth((views.get("lbloption1").vw.getWidth()));
views.get("lbloption6").vw.setTop((views.get("lbloption5").vw.getTop()));
// Label 6 takes label 5's row and label 2's column, so the six distinct labels run left, upper
// left, upper right, right, lower right and lower left around the image.
views.get("lbloption6").vw.setLeft((views.get("lbloption2").vw.getLeft()));
// label ball 7
views.get("lbloption7").vw.setHeight((views.get("lbloption1").vw.getHeight()));
views.get("lbloption7").vw.setWidth((views.get("lbloption1").vw.getWidth()));
views.get("lbloption7").vw.setTop((views.get("lbloption1").vw.getTop()));
// Label 7 gets the same size, top and left as label 1, so it covers it exactly.
views.get("lbloption7").vw.setLeft((views.get("lbloption1").vw.getLeft()));
}
}
