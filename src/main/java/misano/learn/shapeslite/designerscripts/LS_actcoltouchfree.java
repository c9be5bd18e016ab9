/*
 * Positions and sizes the named views of one screen from the layout's pixel width and height,
 * writing each view's top, left, width and height through its wrapper in the views map. The map
 * holds the views: pnlads across the top, lbltarea beside a square pnlcolor1, nine equal square
 * pnloption panels in three staggered rows on the right half, and two overlapping squares on the
 * lower left under a 3×3 grid of labels and pnlaux. Many values are read back from views set
 * earlier, so each getter sees the truncated int already stored, and moving a line above the one
 * that sets what it reads would use a stale value.
 */
package misano.learn.shapeslite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_actcoltouchfree {

	/**
	 * scale is not read. Every looked-up name must be in views, because a missing key makes get
	 * return null and the .vw access then throws NullPointerException.
	 */
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,float scale) {
 
		LayoutBuilder.setScaleRate(0.3);
// ad banner height: larger on big screens
final String sadheight;
// The chosen height stays a string and is parsed at each use; it also lifts pnlpotdarrere by the
// same amount further down.
if (LayoutBuilder.getScreenSize()>6) 
{sadheight="92";}
else {sadheight="60";}
views.get("pnlads").vw.setTop((int) (0));
views.get("pnlads").vw.setLeft((int) (0));
views.get("pnlads").vw.setHeight((int) (Double.parseDouble(sadheight)));
views.get("pnlads").vw.setWidth((int) (1*width));
// Worked with width 800, height 480: lbltarea gets top 9, height 57, left max(80,50)=80, and a
// width that leaves that margin on both sides plus 15% of width for pnlcolor1, so 800-160-120=520.
views.get("lbltarea").vw.setTop((int) (0.02*height));
views.get("lbltarea").vw.setHeight((int) (0.12*height));
views.get("lbltarea").vw.setLeft((int) (Math.max(0.1*width,50)));
views.get("lbltarea").vw.setWidth((int) (1*width-2*views.get("lbltarea").vw.getLeft()-0.15*width));
views.get("pnlcolor1").vw.setTop((int) (views.get("lbltarea").vw.getTop()));
views.get("pnlcolor1").vw.setHeight((int) (views.get("lbltarea").vw.getHeight()));
views.get("pnlcolor1").vw.setWidth((int) (0.15*width));
// pnlcolor1 starts where lbltarea ends (600 to 720 in the example), so the pair keeps the same
// margin on the right.
views.get("pnlcolor1").vw.setLeft((int) (views.get("lbltarea").vw.getLeft()+views.get("lbltarea").vw.getWidth()));
// imgvwoption1 is a square 2% of height shorter than pnlcolor1. Its left is half of pnlcolor1's
// width minus half its own, with the int width halved by integer division: 57-9.6 gives 47, then
// 60-23=37.
views.get("imgvwoption1").vw.setHeight((int) (views.get("pnlcolor1").vw.getHeight()-0.02*height));
views.get("imgvwoption1").vw.setTop((int) (0.01*height));
views.get("imgvwoption1").vw.setWidth((int) (views.get("imgvwoption1").vw.getHeight()));
views.get("imgvwoption1").vw.setLeft((int) (views.get("pnlcolor1").vw.getWidth()/2.0-views.get("imgvwoption1").vw.getWidth()/2));
// The shared side is the smaller of 18% of height and a third of the space from lbltarea's bottom
// down to 5% above the screen bottom: min(86.4, (480-24-66)/3=130) gives 86. All nine panels copy
// it.
views.get("pnloption1").vw.setWidth((int) (Math.min(0.18*height,(1*height-0.05*height-(views.get("lbltarea").vw.getHeight()+views.get("lbltarea").vw.getTop()))/3)));
views.get("pnloption1").vw.setHeight((int) (views.get("pnloption1").vw.getWidth()));
// The first row starts 2% of height below lbltarea (top 75) at 50%, 65% and 79% of width (400,
// 520, 632).
views.get("pnloption1").vw.setTop((int) (views.get("lbltarea").vw.getTop()+views.get("lbltarea").vw.getHeight()+0.02*height));
views.get("pnloption1").vw.setLeft((int) (0.5*width));
views.get("pnloption2").vw.setWidth((int) (views.get("pnloption1").vw.getWidth()));
views.get("pnloption2").vw.setHeight((int) (views.get("pnloption1").vw.getWidth()));
views.get("pnloption2").vw.setTop((int) (views.get("lbltarea").vw.getTop()+views.get("lbltarea").vw.getHeight()+0.02*height));
views.get("pnloption2").vw.setLeft((int) (0.65*width));
views.get("pnloption3").vw.setWidth((int) (views.get("pnloption1").vw.getWidth()));
views.get("pnloption3").vw.setHeight((int) (views.get("pnloption1").vw.getWidth()));
views.get("pnloption3").vw.setTop((int) (views.get("lbltarea").vw.getTop()+views.get("lbltarea").vw.getHeight()+0.02*height));
views.get("pnloption3").vw.setLeft((int) (0.79*width));
views.get("pnloption4").vw.setWidth((int) (views.get("pnloption1").vw.getWidth()));
views.get("pnloption4").vw.setHeight((int) (views.get("pnloption1").vw.getWidth()));
// Each later panel sits 2% of height under the panel above it in its column and is nudged right by
// 2% or 4% of width, and by 1% for pnloption8. Row two gets top 170 and lefts 416, 552, 664; row
// three gets top 265 and lefts 432, 560, 680.
views.get("pnloption4").vw.setTop((int) (views.get("pnloption1").vw.getTop()+views.get("pnloption1").vw.getHeight()+0.02*height));
views.get("pnloption4").vw.setLeft((int) (views.get("pnloption1").vw.getLeft()+0.02*width));
views.get("pnloption5").vw.setWidth((int) (views.get("pnloption1").vw.getWidth()));
views.get("pnloption5").vw.setHeight((int) (views.get("pnloption1").vw.getWidth()));
views.get("pnloption5").vw.setTop((int) (views.get("pnloption2").vw.getTop()+views.get("pnloption2").vw.getHeight()+0.02*height));
views.get("pnloption5").vw.setLeft((int) (views.get("pnloption2").vw.getLeft()+0.04*width));
views.get("pnloption6").vw.setWidth((int) (views.get("pnloption1").vw.getWidth()));
views.get("pnloption6").vw.setHeight((int) (views.get("pnloption1").vw.getWidth()));
views.get("pnloption6").vw.setTop((int) (views.get("pnloption3").vw.getTop()+views.get("pnloption3").vw.getHeight()+0.02*height));
views.get("pnloption6").vw.setLeft((int) (views.get("pnloption3").vw.getLeft()+0.04*width));
views.get("pnloption7").vw.setWidth((int) (views.get("pnloption1").vw.getWidth()));
views.get("pnloption7").vw.setHeight((int) (views.get("pnloption1").vw.getWidth()));
views.get("pnloption7").vw.setTop((int) (views.get("pnloption4").vw.getTop()+views.get("pnloption4").vw.getHeight()+0.02*height));
views.get("pnloption7").vw.setLeft((int) (views.get("pnloption4").vw.getLeft()+0.02*width));
// When the third-of-space term wins, three sides plus three 2% gaps can end at up to 1.01 times
// height. Such a third-row panel is moved up so its bottom meets the screen bottom. In the example
// 265+86=351 stays inside and nothing moves.
if (views.get("pnloption7").vw.getTop()+views.get("pnloption7").vw.getHeight()>1*height) { 
views.get("pnloption7").vw.setTop((int) (1*height-views.get("pnloption7").vw.getHeight()));
};
views.get("pnloption8").vw.setWidth((int) (views.get("pnloption1").vw.getWidth()));
views.get("pnloption8").vw.setHeight((int) (views.get("pnloption1").vw.getWidth()));
views.get("pnloption8").vw.setTop((int) (views.get("pnloption5").vw.getTop()+views.get("pnloption5").vw.getHeight()+0.02*height));
views.get("pnloption8").vw.setLeft((int) (views.get("pnloption5").vw.getLeft()+0.01*width));
if (views.get("pnloption8").vw.getTop()+views.get("pnloption8").vw.getHeight()>1*height) { 
views.get("pnloption8").vw.setTop((int) (1*height-views.get("pnloption8").vw.getHeight()));
};
views.get("pnloption9").vw.setWidth((int) (views.get("pnloption1").vw.getWidth()));
views.get("pnloption9").vw.setHeight((int) (views.get("pnloption1").vw.getWidth()));
views.get("pnloption9").vw.setTop((int) (views.get("pnloption6").vw.getTop()+views.get("pnloption6").vw.getHeight()+0.02*height));
views.get("pnloption9").vw.setLeft((int) (views.get("pnloption6").vw.getLeft()+0.02*width));
if (views.get("pnloption9").vw.getTop()+views.get("pnloption9").vw.getHeight()>1*height) { 
views.get("pnloption9").vw.setTop((int) (1*height-views.get("pnloption9").vw.getHeight()));
};
// A square of 40% of height whose top is 60% of height minus sadheight, so its bottom falls at
// height minus sadheight: top 288-60=228, side 192, left 120.
views.get("pnlpotdarrere").vw.setTop((int) (0.6*height-Double.parseDouble(sadheight)));
views.get("pnlpotdarrere").vw.setLeft((int) (0.15*width));
views.get("pnlpotdarrere").vw.setHeight((int) (0.4*height));
views.get("pnlpotdarrere").vw.setWidth((int) (views.get("pnlpotdarrere").vw.getHeight()));
views.get("pnlpotdavant").vw.setTop((int) (views.get("pnlpotdarrere").vw.getTop()));
views.get("pnlpotdavant").vw.setLeft((int) (views.get("pnlpotdarrere").vw.getLeft()));
views.get("pnlpotdavant").vw.setHeight((int) (views.get("pnlpotdarrere").vw.getHeight()));
views.get("pnlpotdavant").vw.setWidth((int) (views.get("pnlpotdavant").vw.getHeight()));
// lbloption1 is a square of 8% of height (38), set 5% of height in from pnlpotdarrere's left and
// 27% down from its top: left 144, top 357.
views.get("lbloption1").vw.setHeight((int) (0.08*height));
views.get("lbloption1").vw.setWidth((int) (views.get("lbloption1").vw.getHeight()));
views.get("lbloption1").vw.setLeft((int) (views.get("pnlpotdarrere").vw.getLeft()+0.05*height));
views.get("lbloption1").vw.setTop((int) (views.get("pnlpotdarrere").vw.getTop()+0.27*height));
views.get("lbloption2").vw.setHeight((int) (views.get("lbloption1").vw.getHeight()));
views.get("lbloption2").vw.setWidth((int) (views.get("lbloption1").vw.getWidth()));
// Centred across pnlpotdarrere, 120+96-19=197. lbloption3 then follows after a 3% gap,
// 197+38+14→249. These three lefts serve as the columns for every row.
views.get("lbloption2").vw.setLeft((int) (views.get("pnlpotdarrere").vw.getLeft()+views.get("pnlpotdarrere").vw.getWidth()/2-views.get("lbloption2").vw.getWidth()/2));
views.get("lbloption2").vw.setTop((int) (views.get("lbloption1").vw.getTop()));
views.get("lbloption3").vw.setHeight((int) (views.get("lbloption1").vw.getHeight()));
views.get("lbloption3").vw.setWidth((int) (views.get("lbloption1").vw.getWidth()));
views.get("lbloption3").vw.setLeft((int) (views.get("lbloption2").vw.getLeft()+views.get("lbloption2").vw.getWidth()+0.03*height));
views.get("lbloption3").vw.setTop((int) (views.get("lbloption1").vw.getTop()));
views.get("lbloption4").vw.setHeight((int) (views.get("lbloption1").vw.getHeight()));
views.get("lbloption4").vw.setWidth((int) (views.get("lbloption1").vw.getWidth()));
views.get("lbloption4").vw.setLeft((int) (views.get("lbloption1").vw.getLeft()));
// Rows stack upward with no gap, each one label height above the last, giving tops 357, 319 and
// 281.
views.get("lbloption4").vw.setTop((int) (views.get("lbloption1").vw.getTop()-views.get("lbloption4").vw.getHeight()));
views.get("lbloption5").vw.setHeight((int) (views.get("lbloption1").vw.getHeight()));
views.get("lbloption5").vw.setWidth((int) (views.get("lbloption1").vw.getWidth()));
views.get("lbloption5").vw.setLeft((int) (views.get("lbloption2").vw.getLeft()));
views.get("lbloption5").vw.setTop((int) (views.get("lbloption4").vw.getTop()));
views.get("lbloption6").vw.setHeight((int) (views.get("lbloption1").vw.getHeight()));
views.get("lbloption6").vw.setWidth((int) (views.get("lbloption1").vw.getWidth()));
views.get("lbloption6").vw.setLeft((int) (views.get("lbloption3").vw.getLeft()));
views.get("lbloption6").vw.setTop((int) (views.get("lbloption4").vw.getTop()));
views.get("lbloption7").vw.setHeight((int) (views.get("lbloption1").vw.getHeight()));
views.get("lbloption7").vw.setWidth((int) (views.get("lbloption1").vw.getHeight()));
views.get("lbloption7").vw.setLeft((int) (views.get("lbloption1").vw.getLeft()));
views.get("lbloption7").vw.setTop((int) (views.get("lbloption4").vw.getTop()-views.get("lbloption7").vw.getHeight()));
views.get("lbloption8").vw.setHeight((int) (views.get("lbloption1").vw.getHeight()));
views.get("lbloption8").vw.setWidth((int) (views.get("lbloption1").vw.getWidth()));
views.get("lbloption8").vw.setLeft((int) (views.get("lbloption2").vw.getLeft()));
views.get("lbloption8").vw.setTop((int) (views.get("lbloption7").vw.getTop()));
views.get("lbloption9").vw.setHeight((int) (views.get("lbloption1").vw.getHeight()));
views.get("lbloption9").vw.setWidth((int) (views.get("lbloption1").vw.getWidth()));
views.get("lbloption9").vw.setLeft((int) (views.get("lbloption3").vw.getLeft()));
views.get("lbloption9").vw.setTop((int) (views.get("lbloption7").vw.getTop()));
views.get("pnlaux").vw.setHeight((int) (views.get("lbloption1").vw.getHeight()));
views.get("pnlaux").vw.setWidth((int) (views.get("pnlaux").vw.getHeight()));
// pnlaux, the size of lbloption1, sits directly on pnlpotdarrere's top edge and is centred across
// it: top 190, left 120+(192-38)/2.0=197.
views.get("pnlaux").vw.setTop((int) (views.get("pnlpotdarrere").vw.getTop()-views.get("pnlaux").vw.getHeight()));
views.get("pnlaux").vw.setLeft((int) (views.get("pnlpotdarrere").vw.getLeft()+(views.get("pnlpotdarrere").vw.getWidth()-views.get("pnlaux").vw.getWidth())/2.0));
 
	 
	}
}
