/*
 * Lays out the views of one designer layout at run time, using fixed fractions of the given width
 * and height. A single static method first lets LayoutBuilder scale every view in the map, then
 * overwrites the position and size of each named view: two square buttons in a top row, eight
 * panels sharing the area below them, and several columns of full-width radio buttons. Within each
 * column, a button's top is read back from the button placed just before it, so the statements
 * must run in their current order. The map is the only shared state, and every lookup is by view
 * name.
 */
package jalranor.com.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds no state; its one static method works only on the map it is given.
 */
public class LS_pruebaspanelresto {

/**
 * views maps a view name to its wrapper. Each lookup uses LinkedHashMap.get, which returns null
 * for an absent key, so a renamed or removed view ends in a NullPointerException at the .vw
 * access. width and height are the dimensions the fractions are taken from, and scale multiplies
 * the 2-unit gap between stacked buttons.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

// The rate is set before scaleAll so that scaling uses 0.3 rather than any rate set earlier.
LayoutBuilder.setScaleRate(0.3);
// Scaling runs before the explicit settings below, so for every view set afterwards the last
// setter wins and its scaled size or position is overwritten; only properties left untouched keep
// their scaled values.
LayoutBuilder.scaleAll(views);
views.get("btn_atras").vw.setTop((int)(0));
views.get("btn_atras").vw.setLeft((int)(0));
// Width and height both come from height, which keeps the button square whatever the width: with
// height 800 it is 80 by 80. The (int) casts truncate, so height 805 gives 80.5 and then 80.
views.get("btn_atras").vw.setWidth((int)((0.1 * height)));
views.get("btn_atras").vw.setHeight((int)((0.1 * height)));
// square button anchored to the top right corner
views.get("btn_siguente").vw.setTop((int)(0));
views.get("btn_siguente").vw.setWidth((int)((0.1 * height)));
// Left is width minus the button side, so the button's right edge meets the right edge of the
// width: width 480 and height 800 give left 400.
views.get("btn_siguente").vw.setLeft((int)((1.0 * width) - (0.1 * height)));
views.get("btn_siguente").vw.setHeight((int)((0.1 * height)));
// panels fill the area below the button row
views.get("resto_adviento").vw.setLeft((int)(0));
// Top equals the button side and the height is the remaining 0.9, so with height 800 a panel spans
// 80 to 800. Each value is truncated separately, so height 805 gives top 80 and height 724, which
// leaves the last pixel uncovered.
views.get("resto_adviento").vw.setTop((int)((0.1 * height)));
views.get("resto_adviento").vw.setWidth((int)((1.0 * width)));
views.get("resto_adviento").vw.setHeight((int)((0.9 * height)));
views.get("resto_cuaresma").vw.setLeft((int)(0));
views.get("resto_cuaresma").vw.setTop((int)((0.1 * height)));
views.get("resto_cuaresma").vw.setWidth((int)((1.0 * width)));
views.get("resto_cuaresma").vw.setHeight((int)((0.9 * height)));
views.get("resto_ordinario").vw.setLeft((int)(0));
views.get("resto_ordinario").vw.setTop((int)((0.1 * height)));
views.get("resto_ordinario").vw.setWidth((int)((1.0 * width)));
views.get("resto_ordinario").vw.setHeight((int)((0.9 * height)));
views.get("resto_pascua").vw.setLeft((int)(0));
views.get("resto_pascua").vw.setTop((int)((0.1 * height)));
views.get("resto_pascua").vw.setWidth((int)((1.0 * width)));
views.get("resto_pascua").vw.setHeight((int)((0.9 * height)));
// Every panel gets the very same rectangle, so the panels overlap each other exactly.
views.get("panel_diasemana").vw.setLeft((int)(0));
views.get("panel_diasemana").vw.setTop((int)((0.1 * height)));
views.get("panel_diasemana").vw.setWidth((int)((1.0 * width)));
views.get("panel_diasemana").vw.setHeight((int)((0.9 * height)));
views.get("panel_navidad").vw.setLeft((int)(0));
views.get("panel_navidad").vw.setTop((int)((0.1 * height)));
views.get("panel_navidad").vw.setWidth((int)((1.0 * width)));
views.get("panel_navidad").vw.setHeight((int)((0.9 * height)));
views.get("panel_ord_parimpar").vw.setLeft((int)(0));
views.get("panel_ord_parimpar").vw.setTop((int)((0.1 * height)));
views.get("panel_ord_parimpar").vw.setWidth((int)((1.0 * width)));
views.get("panel_ord_parimpar").vw.setHeight((int)((0.9 * height)));
views.get("panel_tiempo").vw.setLeft((int)(0));
views.get("panel_tiempo").vw.setTop((int)((0.1 * height)));
views.get("panel_tiempo").vw.setWidth((int)((1.0 * width)));
views.get("panel_tiempo").vw.setHeight((int)((0.9 * height)));
// radio buttons are stacked, each one below the previous with a 2*scale gap
views.get("rbadviento").vw.setWidth((int)((1.0 * width)));
views.get("rbadviento").vw.setLeft((int)(0));
views.get("rbadviento").vw.setHeight((int)((0.1 * height)));
// Each stack starts at top 0; whether 0 is measured from a panel or from the screen depends on
// each view's parent, which this method never sets.
views.get("rbadviento").vw.setTop((int)(0));
views.get("rbnavidad").vw.setWidth((int)((1.0 * width)));
views.get("rbnavidad").vw.setLeft((int)(0));
views.get("rbnavidad").vw.setHeight((int)((0.1 * height)));
// The top is read back from rbadviento's values as already set above, so moving this line above
// those setters would use stale geometry. With height 800 and scale 1 it is 0 + 80 + 2 = 82, then
// rbcuaresma 164, rbpascua 246 and rbordinario 328; each step adds the truncated button height
// plus 2 * scale and truncates again.
views.get("rbnavidad").vw.setTop((int)((views.get("rbadviento").vw.getTop() + views.get("rbadviento").vw.getHeight() + 2.0 * scale)));
views.get("rbcuaresma").vw.setWidth((int)((1.0 * width)));
views.get("rbcuaresma").vw.setLeft((int)(0));
views.get("rbcuaresma").vw.setHeight((int)((0.1 * height)));
views.get("rbcuaresma").vw.setTop((int)((views.get("rbnavidad").vw.getTop() + views.get("rbnavidad").vw.getHeight() + 2.0 * scale)));
views.get("rbpascua").vw.setWidth((int)((1.0 * width)));
views.get("rbpascua").vw.setLeft((int)(0));
views.get("rbpascua").vw.setHeight((int)((0.1 * height)));
views.get("rbpascua").vw.setTop((int)((views.get("rbcuaresma").vw.getTop() + views.get("rbcuaresma").vw.getHeight() + 2.0 * scale)));
views.get("rbordinario").vw.setWidth((int)((1.0 * width)));
views.get("rbordinario").vw.setLeft((int)(0));
views.get("rbordinario").vw.setHeight((int)((0.1 * height)));
views.get("rbordinario").vw.setTop((int)((views.get("rbpascua").vw.getTop() + views.get("rbpascua").vw.getHeight() + 2.0 * scale)));
views.get("rb1semadv").vw.setWidth((int)((1.0 * width)));
views.get("rb1semadv").vw.setLeft((int)(0));
views.get("rb1semadv").vw.setHeight((int)((0.1 * height)));
// A new stack starts here at top 0 instead of continuing below rbordinario, because this top is a
// constant and is not read from another view.
views.get("rb1semadv").vw.setTop((int)(0));
views.get("rb2semadv").vw.setWidth((int)((1.0 * width)));
views.get("rb2semadv").vw.setLeft((int)(0));
views.get("rb2semadv").vw.setHeight((int)((0.1 * height)));
views.get("rb2semadv").vw.setTop((int)((views.get("rb1semadv").vw.getTop() + views.get("rb1semadv").vw.getHeight() + 2.0 * scale)));
views.get("rb3semadv").vw.setWidth((int)((1.0 * width)));
views.get("rb3semadv").vw.setLeft((int)(0));
views.get("rb3semadv").vw.setHeight((int)((0.1 * height)));
views.get("rb3semadv").vw.setTop((int)((views.get("rb2semadv").vw.getTop() + views.get("rb2semadv").vw.getHeight() + 2.0 * scale)));
views.get("rbfijasadv").vw.setWidth((int)((1.0 * width)));
views.get("rbfijasadv").vw.setLeft((int)(0));
views.get("rbfijasadv").vw.setHeight((int)((0.1 * height)));
views.get("rbfijasadv").vw.setTop((int)((views.get("rb3semadv").vw.getTop() + views.get("rb3semadv").vw.getHeight() + 2.0 * scale)));
views.get("rblunes").vw.setWidth((int)((1.0 * width)));
views.get("rblunes").vw.setLeft((int)(0));
views.get("rblunes").vw.setHeight((int)((0.1 * height)));
// Another stack restarts at 0, and rbmartes through rbsabado follow it, so rbsabado, the sixth,
// ends at top 410 with height 800 and scale 1.
views.get("rblunes").vw.setTop((int)(0));
views.get("rbmartes").vw.setWidth((int)((1.0 * width)));
views.get("rbmartes").vw.setLeft((int)(0));
views.get("rbmartes").vw.setHeight((int)((0.1 * height)));
views.get("rbmartes").vw.setTop((int)((views.get("rblunes").vw.getTop() + views.get("rblunes").vw.getHeight() + 2.0 * scale)));
views.get("rbmiercoles").vw.setWidth((int)((1.0 * width)));
views.get("rbmiercoles").vw.setLeft((int)(0));
views.get("rbmiercoles").vw.setHeight((int)((0.1 * height)));
views.get("rbmiercoles").vw.setTop((int)((views.get("rbmartes").vw.getTop() + views.get("rbmartes").vw.getHeight() + 2.0 * scale)));
views.get("rbjueves").vw.setWidth((int)((1.0 * width)));
views.get("rbjueves").vw.setLeft((int)(0));
views.get("rbjueves").vw.setHeight((int)((0.1 * height)));
views.get("rbjueves").vw.setTop((int)((views.get("rbmiercoles").vw.getTop() + views.get("rbmiercoles").vw.getHeight() + 2.0 * scale)));
views.get("rbviernes").vw.setWidth((int)((1.0 * width)));
views.get("rbviernes").vw.setLeft((int)(0));
views.get("rbviernes").vw.setHeight((int)((0.1 * height)));
views.get("rbviernes").vw.setTop((int)((views.get("rbjueves").vw.getTop() + views.get("rbjueves").vw.getHeight() + 2.0 * scale)));
views.get("rbsabado").vw.setWidth((int)((1.0 * width)));
views.get("rbsabado").vw.setLeft((int)(0));
views.get("rbsabado").vw.setHeight((int)((0.1 * height)));
views.get("rbsabado").vw.setTop((int)((views.get("rbviernes").vw.getTop() + views.get("rbviernes").vw.getHeight() + 2.0 * scale)));
// Both buttons are hidden before they are placed. Visibility does not change what getTop and
// getHeight return, so the chain below still runs through them.
views.get("rbadv23").vw.setVisible(BA.parseBoolean("false"));
views.get("rbadv24").vw.setVisible(BA.parseBoolean("false"));
views.get("rbadv23").vw.setWidth((int)((1.0 * width)));
views.get("rbadv23").vw.setLeft((int)(0));
views.get("rbadv23").vw.setHeight((int)((0.1 * height)));
// Continues the weekday stack under rbsabado even while hidden: with height 800 and scale 1 the
// top is 410 + 80 + 2 = 492, and rbadv24 follows at 574.
views.get("rbadv23").vw.setTop((int)((views.get("rbsabado").vw.getTop() + views.get("rbsabado").vw.getHeight() + 2.0 * scale)));
views.get("rbadv24").vw.setWidth((int)((1.0 * width)));
views.get("rbadv24").vw.setLeft((int)(0));
views.get("rbadv24").vw.setHeight((int)((0.1 * height)));
views.get("rbadv24").vw.setTop((int)((views.get("rbadv23").vw.getTop() + views.get("rbadv23").vw.getHeight() + 2.0 * scale)));
views.get("rbordimpar").vw.setWidth((int)((1.0 * width)));
views.get("rbordimpar").vw.setLeft((int)(0));
views.get("rbordimpar").vw.setHeight((int)((0.1 * height)));
// A two-button stack restarts at top 0; rbordpar lands at 82 for height 800 and scale 1.
views.get("rbordimpar").vw.setTop((int)(0));
views.get("rbordpar").vw.setWidth((int)((1.0 * width)));
views.get("rbordpar").vw.setLeft((int)(0));
views.get("rbordpar").vw.setHeight((int)((0.1 * height)));
views.get("rbordpar").vw.setTop((int)((views.get("rbordimpar").vw.getTop() + views.get("rbordimpar").vw.getHeight() + 2.0 * scale)));
views.get("rbrescua1").vw.setWidth((int)((1.0 * width)));
views.get("rbrescua1").vw.setLeft((int)(0));
views.get("rbrescua1").vw.setHeight((int)((0.1 * height)));
// Six buttons restart at 0 here; the last, rbrescua6, gets top 5 * 82 = 410 with height 800 and
// scale 1.
views.get("rbrescua1").vw.setTop((int)(0));
views.get("rbrescua2").vw.setWidth((int)((1.0 * width)));
views.get("rbrescua2").vw.setLeft((int)(0));
views.get("rbrescua2").vw.setHeight((int)((0.1 * height)));
views.get("rbrescua2").vw.setTop((int)((views.get("rbrescua1").vw.getTop() + views.get("rbrescua1").vw.getHeight() + 2.0 * scale)));
views.get("rbrescua3").vw.setWidth((int)((1.0 * width)));
views.get("rbrescua3").vw.setLeft((int)(0));
views.get("rbrescua3").vw.setHeight((int)((0.1 * height)));
views.get("rbrescua3").vw.setTop((int)((views.get("rbrescua2").vw.getTop() + views.get("rbrescua2").vw.getHeight() + 2.0 * scale)));
views.get("rbrescua4").vw.setWidth((int)((1.0 * width)));
views.get("rbrescua4").vw.setLeft((int)(0));
views.get("rbrescua4").vw.setHeight((int)((0.1 * height)));
views.get("rbrescua4").vw.setTop((int)((views.get("rbrescua3").vw.getTop() + views.get("rbrescua3").vw.getHeight() + 2.0 * scale)));
views.get("rbrescua5").vw.setWidth((int)((1.0 * width)));
views.get("rbrescua5").vw.setLeft((int)(0));
views.get("rbrescua5").vw.setHeight((int)((0.1 * height)));
views.get("rbrescua5").vw.setTop((int)((views.get("rbrescua4").vw.getTop() + views.get("rbrescua4").vw.getHeight() + 2.0 * scale)));
views.get("rbrescua6").vw.setWidth((int)((1.0 * width)));
views.get("rbrescua6").vw.setLeft((int)(0));
views.get("rbrescua6").vw.setHeight((int)((0.1 * height)));
views.get("rbrescua6").vw.setTop((int)((views.get("rbrescua5").vw.getTop() + views.get("rbrescua5").vw.getHeight() + 2.0 * scale)));
views.get("rbrespas1").vw.setWidth((int)((1.0 * width)));
views.get("rbrespas1").vw.setLeft((int)(0));
views.get("rbrespas1").vw.setHeight((int)((0.1 * height)));
// The longest stack, eight buttons, restarts at 0 here.
views.get("rbrespas1").vw.setTop((int)(0));
views.get("rbrespas2").vw.setWidth((int)((1.0 * width)));
views.get("rbrespas2").vw.setLeft((int)(0));
views.get("rbrespas2").vw.setHeight((int)((0.1 * height)));
views.get("rbrespas2").vw.setTop((int)((views.get("rbrespas1").vw.getTop() + views.get("rbrespas1").vw.getHeight() + 2.0 * scale)));
views.get("rbrespas3").vw.setWidth((int)((1.0 * width)));
views.get("rbrespas3").vw.setLeft((int)(0));
views.get("rbrespas3").vw.setHeight((int)((0.1 * height)));
views.get("rbrespas3").vw.setTop((int)((views.get("rbrespas2").vw.getTop() + views.get("rbrespas2").vw.getHeight() + 2.0 * scale)));
views.get("rbrespas4").vw.setWidth((int)((1.0 * width)));
views.get("rbrespas4").vw.setLeft((int)(0));
views.get("rbrespas4").vw.setHeight((int)((0.1 * height)));
views.get("rbrespas4").vw.setTop((int)((views.get("rbrespas3").vw.getTop() + views.get("rbrespas3").vw.getHeight() + 2.0 * scale)));
views.get("rbrespas5").vw.setWidth((int)((1.0 * width)));
views.get("rbrespas5").vw.setLeft((int)(0));
views.get("rbrespas5").vw.setHeight((int)((0.1 * height)));
views.get("rbrespas5").vw.setTop((int)((views.get("rbrespas4").vw.getTop() + views.get("rbrespas4").vw.getHeight() + 2.0 * scale)));
views.get("rbrespas6").vw.setWidth((int)((1.0 * width)));
views.get("rbrespas6").vw.setLeft((int)(0));
views.get("rbrespas6").vw.setHeight((int)((0.1 * height)));
views.get("rbrespas6").vw.setTop((int)((views.get("rbrespas5").vw.getTop() + views.get("rbrespas5").vw.getHeight() + 2.0 * scale)));
views.get("rbrespas7").vw.setWidth((int)((1.0 * width)));
views.get("rbrespas7").vw.setLeft((int)(0));
views.get("rbrespas7").vw.setHeight((int)((0.1 * height)));
views.get("rbrespas7").vw.setTop((int)((views.get("rbrespas6").vw.getTop() + views.get("rbrespas6").vw.getHeight() + 2.0 * scale)));
views.get("rbrespas8").vw.setWidth((int)((1.0 * width)));
views.get("rbrespas8").vw.setLeft((int)(0));
views.get("rbrespas8").vw.setHeight((int)((0.1 * height)));
// rbrespas8 lands at top 7 * 82 = 574, with its bottom at 654, for height 800 and scale 1. In
// general the eight buttons and seven gaps of this stack span 0.8 * height plus 14 * scale, before
// truncation.
views.get("rbrespas8").vw.setTop((int)((views.get("rbrespas7").vw.getTop() + views.get("rbrespas7").vw.getHeight() + 2.0 * scale)));
}
}
