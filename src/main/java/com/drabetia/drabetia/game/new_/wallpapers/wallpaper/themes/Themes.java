package com.drabetia.drabetia.game.new_.wallpapers.wallpaper.themes;

/**
 * The themes of the gallery: a theme is the index of its font.
 */
public final class Themes {
	public static final int THEME1 = 1;

	private static final String[] FONTS = {
			"fonts/DejaVuSans.ttf", "fonts/DejaVuSerif.ttf", "fonts/DejaVuSansMono.ttf"};

	/** The asset path of the font with this index. */
	public static String getFont(int index) {
		return FONTS[index];
	}
}
