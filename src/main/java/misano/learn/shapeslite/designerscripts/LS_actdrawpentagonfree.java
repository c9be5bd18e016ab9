/*
 * Lays out a screen with a bar pinned to the bottom edge, a title band, a square image sized to
 * fit between them, two full-screen panels, and six equal square labels, five centred on distinct
 * points of the image's bounding square and the sixth on the first. Each view is fetched by name,
 * so every name must be in the map or the call on the null result throws. The bar comes first
 * because the image's size reads its top, and label 1 precedes the labels that copy it.
 */
package misano.learn.shapeslite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_actdrawpentagonfree {

public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// Ads
String s;
// The bar is 92 pixels when LayoutBuilder reports a screen size above 6, otherwise 60, parsed from
// the string each time it is used.
if (LayoutBuilder.getScreenSize() > 6) {
s = "92";
}
else {
 s = "60";
}
// The bar's top is height minus its height, so it ends at the bottom edge; for height 480 and size
// 6 or less that is 420.
views.get("pnlads").vw.setTop((int)((1)*height - Double.parseDouble(s)));
views.get("pnlads").vw.setLeft((int)(0));
views.get("pnlads").vw.setHeight((int)(Double.parseDouble(s)));
views.get("pnlads").vw.setWidth((int)((1)*width));
// Label title
views.get("lbltarea").vw.setTop((int)((0.02)*height));
views.get("lbltarea").vw.setHeight((int)((0.12)*height));
views.get("lbltarea").vw.setLeft((int)(Math.max((0.1)*width,50)));
// The margin is at least 50 pixels and is taken from both sides so the title stays centred.
views.get("lbltarea").vw.setWidth((int)((1)*width - 2*(views.get("lbltarea").vw.getLeft())));
// Shape
views.get("imgcentral").vw.setTop((int)((views.get("lbltarea").vw.getTop() + views.get("lbltarea").vw.getHeight()) + ((0.05)*height)));
// The side is the smaller of 65% of height and the room between the title's bottom and the bar,
// less 10% of height, leaving 5% clear above the bar. For 800x480: min(312, 420 - 66 - 48 = 306) =
// 306, with the top at 90 and the left at 247.
views.get("imgcentral").vw.setHeight((int)(Math.min((0.65)*height,( views.get("pnlads").vw.getTop()) - (views.get("lbltarea").vw.getTop() + views.get("lbltarea").vw.getHeight()) - (0.1*height))));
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
// Half the width minus its integer half truncates to 0, so the left is 0 for any non-negative
// width.
views.get("pnlbackground").vw.setLeft((int)((0.5)*width - (views.get("pnlbackground").vw.getWidth() / 2)));
// label ball 1
views.get("lbloption1").vw.setHeight((int)((0.08)*height));
views.get("lbloption1").vw.setWidth((views.get("lbloption1").vw.getHeight()));
// Label 1's centre is on the left edge, a third of the way down plus 1% of height; for 800x480 the
// top is 90 + 4.8 - 19 + 102 = 177.8, truncated to 177.
views.get("lbloption1").vw.setTop((int)((views.get("imgcentral").vw.getTop() + ((0.01)*height)) - (views.get("lbloption1").vw.getHeight() / 2.0) + (views.get("imgcentral").vw.getHeight() / 3.0)));
views.get("lbloption1").vw.setLeft((int)((views.get("imgcentral").vw.getLeft() - (views.get("lbloption1").vw.getWidth() / 2.0))));
// label ball 2
views.get("lbloption2").vw.setHeight((views.get("lbloption1").vw.getHeight()));
views.get("lbloption2").vw.setWidth((views.get("lbloption1").vw.getWidth()));
views.get("lbloption2").vw.setTop((int)((views.get("imgcentral").vw.getTop()) - (views.get("lbloption1").vw.getHeight() / 2.0)));
// The centre is on the top edge's midpoint, with integer halves.
views.get("lbloption2").vw.setLeft((int)((views.get("imgcentral").vw.getLeft() + (views.get("imgcentral").vw.getWidth() / 2)) - (views.get("lbloption2").vw.getWidth() / 2)));
// label ball 3
views.get("lbloption3").vw.setHeight((views.get("lbloption1").vw.getHeight()));
views.get("lbloption3").vw.setWidth((views.get("lbloption1").vw.getWidth()));
views.get("lbloption3").vw.setTop((views.get("lbloption1").vw.getTop()));
// Label 3 shares label 1's row on the right edge.
views.get("lbloption3").vw.setLeft((int)((views.get("imgcentral").vw.getLeft() + views.get("imgcentral").vw.getWidth()) - (views.get("lbloption1").vw.getWidth() / 2.0)));
// label ball 4
views.get("lbloption4").vw.setHeight((views.get("lbloption1").vw.getHeight()));
views.get("lbloption4").vw.setWidth((views.get("lbloption1").vw.getWidth()));
// 1% of height above the image bottom, five sixths across: the top is 90 + 306 - 4.8 - 19,
// truncated to 372, and the left is 247 + 306 - 51 - 19 = 483.
views.get("lbloption4").vw.setTop((int)((views.get("imgcentral").vw.getTop() + views.get("imgcentral").vw.getHeight()) - ((0.01)*height) - (views.get("lbloption1").vw.getHeight() / 2.0)));
views.get("lbloption4").vw.setLeft((int)((views.get("imgcentral").vw.getLeft() + views.get("imgcentral").vw.getWidth() - (views.get("imgcentral").vw.getWidth() / 6.0)) - (views.get("lbloption1").vw.getWidth() / 2.0)));
// label ball 5
views.get("lbloption5").vw.setHeight((views.get("lbloption1").vw.getHeight()));
views.get("lbloption5").vw.setWidth((views.get("lbloption1").vw.getWidth()));
views.get("lbloption5").vw.setTop((views.get("lbloption4").vw.getTop()));
// One sixth across on label 4's row: 247 + 51 - 19 = 279.
views.get("lbloption5").vw.setLeft((int)((views.get("imgcentral").vw.getLeft() + (views.get("imgcentral").vw.getWidth() / 6.0)) - (views.get("lbloption1").vw.getWidth() / 2.0)));
// label ball 6
views.get("lbloption6").vw.setHeight((views.get("lbloption1").vw.getHeight()));
views.get("lbloption6").vw.setWidth((views.get("lbloption1").vw.getWidth()));
views.get("lbloption6").vw.setTop((views.get("lbloption1").vw.getTop()));
// Label 6 copies label 1's size, top and left, covering it exactly.
views.get("lbloption6").vw.setLeft((views.get("lbloption1").vw.getLeft()));
}
}
