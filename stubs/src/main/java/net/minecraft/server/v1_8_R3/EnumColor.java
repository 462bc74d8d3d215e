// Stand-in for the server's 16 wool colours.
package net.minecraft.server.v1_8_R3;

public enum EnumColor {
	WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, SILVER, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

	public int getColorIndex() {
		return ordinal();
	}

	public static EnumColor fromColorIndex(int index) {
		return values()[index];
	}
}
