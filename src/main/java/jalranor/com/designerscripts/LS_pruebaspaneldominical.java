/*
 * Lays out one screen by writing pixel positions and sizes into the views passed in by name, using
 * the screen width, height and density scale. It first scales every view as a whole, then
 * overrides the geometry of each named view. The panels share one full-width box under a top strip
 * one tenth of the screen high. Each group of radio buttons is stacked as rows, and each row is
 * placed from the final position of the row above it. Two square buttons sit at the left and right
 * ends of the top strip.
 */
package jalranor.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_pruebaspaneldominical{

/**
 * width and height are in pixels and scale is the density factor, so 2.0*scale is a two-unit gap
 * in pixels. Every name looked up below must be a key in views: get returns null for a missing
 * key, and the following .vw then throws a NullPointerException. Each (int) cast truncates, so
 * with height 805 a value of 0.1*height, which is 80.5, becomes 80.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
    // The rate is set before scaleAll runs, so this call resizes every view in the map at rate
    // 0.3. The explicit setters that follow then replace top, left, width and height for each view
    // they name. That makes scaling matter only for the properties those setters leave alone.
    LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Each panel from here to panel_tipo gets the same box: top at 0.1*height, left 0, full width, and
// 0.9*height tall. With height 800 that is a 720-pixel box starting at y 80, so the panels overlap
// exactly and fill the screen below the top strip.
views.get("dominical_adviento").vw.setTop((int)((0.1 * height)));
views.get("dominical_adviento").vw.setLeft((int)((0)));
views.get("dominical_adviento").vw.setWidth((int)((1 * width)));
views.get("dominical_adviento").vw.setHeight((int)((0.9 * height)));
views.get("dominical_cuaresma").vw.setTop((int)((0.1 * height)));
views.get("dominical_cuaresma").vw.setLeft((int)((0)));
views.get("dominical_cuaresma").vw.setWidth((int)((1 * width)));
views.get("dominical_cuaresma").vw.setHeight((int)((0.9 * height)));
views.get("dominical_navidad").vw.setTop((int)((0.1 * height)));
views.get("dominical_navidad").vw.setLeft((int)((0)));
views.get("dominical_navidad").vw.setWidth((int)((1 * width)));
views.get("dominical_navidad").vw.setHeight((int)((0.9 * height)));
views.get("dominical_ordinario").vw.setTop((int)((0.1 * height)));
views.get("dominical_ordinario").vw.setLeft((int)((0)));
views.get("dominical_ordinario").vw.setWidth((int)((1 * width)));
// This panel's height is 34 times 0.08*height, which is 2.72*height. With height 800 it comes to
// 2720 pixels, so unlike the others it extends well past the bottom of the screen.
views.get("dominical_ordinario").vw.setHeight((int)((34*(0.08 * height))));
views.get("dominical_pascua").vw.setTop((int)((0.1 * height)));
views.get("dominical_pascua").vw.setLeft((int)((0)));
views.get("dominical_pascua").vw.setWidth((int)((1 * width)));
views.get("dominical_pascua").vw.setHeight((int)((0.9 * height)));
views.get("dominical_santos").vw.setTop((int)((0.1 * height)));
views.get("dominical_santos").vw.setLeft((int)((0)));
views.get("dominical_santos").vw.setWidth((int)((1 * width)));
views.get("dominical_santos").vw.setHeight((int)((0.9 * height)));
views.get("panel_ciclo").vw.setTop((int)((0.1 * height)));
views.get("panel_ciclo").vw.setLeft((int)((0)));
views.get("panel_ciclo").vw.setWidth((int)((1 * width)));
views.get("panel_ciclo").vw.setHeight((int)((0.9 * height)));
views.get("panel_tiempo").vw.setTop((int)((0.1 * height)));
views.get("panel_tiempo").vw.setLeft((int)((0)));
views.get("panel_tiempo").vw.setWidth((int)((1 * width)));
views.get("panel_tiempo").vw.setHeight((int)((0.9 * height)));
views.get("panel_tipo").vw.setTop((int)((0.1 * height)));
views.get("panel_tipo").vw.setLeft((int)((0)));
views.get("panel_tipo").vw.setWidth((int)((1 * width)));
views.get("panel_tipo").vw.setHeight((int)((0.9 * height)));
// Radio rows are full width and 0.1*height tall. The first row of each group has top 0, and every
// later row starts two scaled units below the one before it.
views.get("rbcicloa").vw.setWidth((int)((1 * width)));
views.get("rbcicloa").vw.setHeight((int)((0.1 * height)));
views.get("rbcicloa").vw.setLeft((int)((0)));
views.get("rbcicloa").vw.setTop((int)((0)));
views.get("rbciclob").vw.setWidth((int)((1 * width)));
views.get("rbciclob").vw.setHeight((int)((0.1 * height)));
views.get("rbciclob").vw.setLeft((int)((0)));
// The row above must already have its final top and height, because this line reads them back. If
// a row were moved ahead of its predecessor, it would read the predecessor's scaled or unset
// values. With height 800 and scale 2, rows are 80 tall, so rbciclob gets 0+80+4=84 and rbcicloc
// gets 84+80+4=168.
views.get("rbciclob").vw.setTop((int)((0 + views.get("rbcicloa").vw.getTop() + views.get("rbcicloa").vw.getHeight() + 2.0*(scale))));
views.get("rbcicloc").vw.setWidth((int)((1 * width)));
views.get("rbcicloc").vw.setHeight((int)((0.1 * height)));
views.get("rbcicloc").vw.setLeft((int)((0)));
views.get("rbcicloc").vw.setTop((int)((0 + views.get("rbciclob").vw.getTop() + views.get("rbciclob").vw.getHeight() + 2.0*(scale))));
// This group of six rows starts again at top 0 rather than continuing the previous chain.
// rbnavidad, rbcuaresma, rbpascua, rbordinario and rbsantos each chain off the row written just
// before them, in that order.
views.get("rbadviento").vw.setWidth((int)((1 * width)));
views.get("rbadviento").vw.setHeight((int)((0.1 * height)));
views.get("rbadviento").vw.setLeft((int)((0)));
views.get("rbadviento").vw.setTop((int)((0)));
views.get("rbnavidad").vw.setWidth((int)((1 * width)));
views.get("rbnavidad").vw.setHeight((int)((0.1 * height)));
views.get("rbnavidad").vw.setLeft((int)((0)));
views.get("rbnavidad").vw.setTop((int)((0 + views.get("rbadviento").vw.getTop() + views.get("rbadviento").vw.getHeight() + 2.0*(scale))));
views.get("rbcuaresma").vw.setWidth((int)((1 * width)));
views.get("rbcuaresma").vw.setHeight((int)((0.1 * height)));
views.get("rbcuaresma").vw.setLeft((int)((0)));
views.get("rbcuaresma").vw.setTop((int)((0 + views.get("rbnavidad").vw.getTop() + views.get("rbnavidad").vw.getHeight() + 2.0*(scale))));
views.get("rbpascua").vw.setWidth((int)((1 * width)));
views.get("rbpascua").vw.setHeight((int)((0.1 * height)));
views.get("rbpascua").vw.setLeft((int)((0)));
views.get("rbpascua").vw.setTop((int)((0 + views.get("rbcuaresma").vw.getTop() + views.get("rbcuaresma").vw.getHeight() + 2.0*(scale))));
views.get("rbordinario").vw.setWidth((int)((1 * width)));
views.get("rbordinario").vw.setHeight((int)((0.1 * height)));
views.get("rbordinario").vw.setLeft((int)((0)));
views.get("rbordinario").vw.setTop((int)((0 + views.get("rbpascua").vw.getTop() + views.get("rbpascua").vw.getHeight() + 2.0*(scale))));
views.get("rbsantos").vw.setWidth((int)((1 * width)));
views.get("rbsantos").vw.setHeight((int)((0.1 * height)));
views.get("rbsantos").vw.setLeft((int)((0)));
views.get("rbsantos").vw.setTop((int)((0 + views.get("rbordinario").vw.getTop() + views.get("rbordinario").vw.getHeight() + 2.0*(scale))));
// This group of four rows restarts at top 0. The last row's top is 3*(0.1*height+2*scale), which
// is 252 with height 800 and scale 2.
views.get("rbdomadv1").vw.setWidth((int)((1 * width)));
views.get("rbdomadv1").vw.setHeight((int)((0.1 * height)));
views.get("rbdomadv1").vw.setLeft((int)((0)));
views.get("rbdomadv1").vw.setTop((int)((0)));
views.get("rbdomadv2").vw.setWidth((int)((1 * width)));
views.get("rbdomadv2").vw.setHeight((int)((0.1 * height)));
views.get("rbdomadv2").vw.setLeft((int)((0)));
views.get("rbdomadv2").vw.setTop((int)((0 + views.get("rbdomadv1").vw.getTop() + views.get("rbdomadv1").vw.getHeight() + 2.0*(scale))));
views.get("rbdomadv3").vw.setWidth((int)((1 * width)));
views.get("rbdomadv3").vw.setHeight((int)((0.1 * height)));
views.get("rbdomadv3").vw.setLeft((int)((0)));
views.get("rbdomadv3").vw.setTop((int)((0 + views.get("rbdomadv2").vw.getTop() + views.get("rbdomadv2").vw.getHeight() + 2.0*(scale))));
views.get("rbdomadv4").vw.setWidth((int)((1 * width)));
views.get("rbdomadv4").vw.setHeight((int)((0.1 * height)));
views.get("rbdomadv4").vw.setLeft((int)((0)));
views.get("rbdomadv4").vw.setTop((int)((0 + views.get("rbdomadv3").vw.getTop() + views.get("rbdomadv3").vw.getHeight() + 2.0*(scale))));
// This group of six rows restarts at top 0. With height 800 and scale 2, rbdomcua6 starts at
// 5*84=420 and ends at 500.
views.get("rbdomcua1").vw.setWidth((int)((1 * width)));
views.get("rbdomcua1").vw.setHeight((int)((0.1 * height)));
views.get("rbdomcua1").vw.setLeft((int)((0)));
views.get("rbdomcua1").vw.setTop((int)((0)));
views.get("rbdomcua2").vw.setWidth((int)((1 * width)));
views.get("rbdomcua2").vw.setHeight((int)((0.1 * height)));
views.get("rbdomcua2").vw.setLeft((int)((0)));
views.get("rbdomcua2").vw.setTop((int)((0 + views.get("rbdomcua1").vw.getTop() + views.get("rbdomcua1").vw.getHeight() + 2.0*(scale))));
views.get("rbdomcua3").vw.setWidth((int)((1 * width)));
views.get("rbdomcua3").vw.setHeight((int)((0.1 * height)));
views.get("rbdomcua3").vw.setLeft((int)((0)));
views.get("rbdomcua3").vw.setTop((int)((0 + views.get("rbdomcua2").vw.getTop() + views.get("rbdomcua2").vw.getHeight() + 2.0*(scale))));
views.get("rbdomcua4").vw.setWidth((int)((1 * width)));
views.get("rbdomcua4").vw.setHeight((int)((0.1 * height)));
views.get("rbdomcua4").vw.setLeft((int)((0)));
views.get("rbdomcua4").vw.setTop((int)((0 + views.get("rbdomcua3").vw.getTop() + views.get("rbdomcua3").vw.getHeight() + 2.0*(scale))));
views.get("rbdomcua5").vw.setWidth((int)((1 * width)));
views.get("rbdomcua5").vw.setHeight((int)((0.1 * height)));
views.get("rbdomcua5").vw.setLeft((int)((0)));
views.get("rbdomcua5").vw.setTop((int)((0 + views.get("rbdomcua4").vw.getTop() + views.get("rbdomcua4").vw.getHeight() + 2.0*(scale))));
views.get("rbdomcua6").vw.setWidth((int)((1 * width)));
views.get("rbdomcua6").vw.setHeight((int)((0.1 * height)));
views.get("rbdomcua6").vw.setLeft((int)((0)));
views.get("rbdomcua6").vw.setTop((int)((0 + views.get("rbdomcua5").vw.getTop() + views.get("rbdomcua5").vw.getHeight() + 2.0*(scale))));
// This group of eight is the longest chain in the method. Its total span is 0.8*height plus
// 14*scale. With height 800 and scale 2 that is 640+28=668, which is under the 720 that the
// 0.9*height panels give.
views.get("rbdomnav1").vw.setWidth((int)((1 * width)));
views.get("rbdomnav1").vw.setHeight((int)((0.1 * height)));
views.get("rbdomnav1").vw.setLeft((int)((0)));
views.get("rbdomnav1").vw.setTop((int)((0)));
views.get("rbdomnav2").vw.setWidth((int)((1 * width)));
views.get("rbdomnav2").vw.setHeight((int)((0.1 * height)));
views.get("rbdomnav2").vw.setLeft((int)((0)));
views.get("rbdomnav2").vw.setTop((int)((0 + views.get("rbdomnav1").vw.getTop() + views.get("rbdomnav1").vw.getHeight() + 2.0*(scale))));
views.get("rbdomnav3").vw.setWidth((int)((1 * width)));
views.get("rbdomnav3").vw.setHeight((int)((0.1 * height)));
views.get("rbdomnav3").vw.setLeft((int)((0)));
views.get("rbdomnav3").vw.setTop((int)((0 + views.get("rbdomnav2").vw.getTop() + views.get("rbdomnav2").vw.getHeight() + 2.0*(scale))));
views.get("rbdomnav4").vw.setWidth((int)((1 * width)));
views.get("rbdomnav4").vw.setHeight((int)((0.1 * height)));
views.get("rbdomnav4").vw.setLeft((int)((0)));
views.get("rbdomnav4").vw.setTop((int)((0 + views.get("rbdomnav3").vw.getTop() + views.get("rbdomnav3").vw.getHeight() + 2.0*(scale))));
views.get("rbdomnav5").vw.setWidth((int)((1 * width)));
views.get("rbdomnav5").vw.setHeight((int)((0.1 * height)));
views.get("rbdomnav5").vw.setLeft((int)((0)));
views.get("rbdomnav5").vw.setTop((int)((0 + views.get("rbdomnav4").vw.getTop() + views.get("rbdomnav4").vw.getHeight() + 2.0*(scale))));
views.get("rbdomnav6").vw.setWidth((int)((1 * width)));
views.get("rbdomnav6").vw.setHeight((int)((0.1 * height)));
views.get("rbdomnav6").vw.setLeft((int)((0)));
views.get("rbdomnav6").vw.setTop((int)((0 + views.get("rbdomnav5").vw.getTop() + views.get("rbdomnav5").vw.getHeight() + 2.0*(scale))));
views.get("rbdomnav7").vw.setWidth((int)((1 * width)));
views.get("rbdomnav7").vw.setHeight((int)((0.1 * height)));
views.get("rbdomnav7").vw.setLeft((int)((0)));
views.get("rbdomnav7").vw.setTop((int)((0 + views.get("rbdomnav6").vw.getTop() + views.get("rbdomnav6").vw.getHeight() + 2.0*(scale))));
views.get("rbdomnav8").vw.setWidth((int)((1 * width)));
views.get("rbdomnav8").vw.setHeight((int)((0.1 * height)));
views.get("rbdomnav8").vw.setLeft((int)((0)));
views.get("rbdomnav8").vw.setTop((int)((0 + views.get("rbdomnav7").vw.getTop() + views.get("rbdomnav7").vw.getHeight() + 2.0*(scale))));
// This group of three rows restarts at top 0 and chains the same way as the earlier groups, ending
// at 0.3*height plus 4*scale.
views.get("rbdomsan1").vw.setWidth((int)((1 * width)));
views.get("rbdomsan1").vw.setHeight((int)((0.1 * height)));
views.get("rbdomsan1").vw.setLeft((int)((0)));
views.get("rbdomsan1").vw.setTop((int)((0)));
views.get("rbdomsan2").vw.setWidth((int)((1 * width)));
views.get("rbdomsan2").vw.setHeight((int)((0.1 * height)));
views.get("rbdomsan2").vw.setLeft((int)((0)));
views.get("rbdomsan2").vw.setTop((int)((0 + views.get("rbdomsan1").vw.getTop() + views.get("rbdomsan1").vw.getHeight() + 2.0*(scale))));
views.get("rbdomsan3").vw.setWidth((int)((1 * width)));
views.get("rbdomsan3").vw.setHeight((int)((0.1 * height)));
views.get("rbdomsan3").vw.setLeft((int)((0)));
views.get("rbdomsan3").vw.setTop((int)((0 + views.get("rbdomsan2").vw.getTop() + views.get("rbdomsan2").vw.getHeight() + 2.0*(scale))));
// btn_atras is a square at the top-left corner. Both its sides use 0.1*height, so it stays square
// whatever the width is, and it fills the strip above the panels' 0.1*height top.
views.get("btn_atras").vw.setTop((int)((0)));
views.get("btn_atras").vw.setLeft((int)((0)));
views.get("btn_atras").vw.setWidth((int)((0.1 * height)));
views.get("btn_atras").vw.setHeight((int)((0.1 * height)));
views.get("btn_siguente").vw.setTop((int)((0)));
// The left edge is the width minus the button's side, so the square ends exactly at the right edge
// of the screen. With width 480 and height 800, left is 400 and the side is 80, giving a right
// edge at 480.
views.get("btn_siguente").vw.setLeft((int)(((1*width) - (0.1 * height))));
views.get("btn_siguente").vw.setWidth((int)((0.1 * height)));
views.get("btn_siguente").vw.setHeight((int)((0.1 * height)));
}
}
