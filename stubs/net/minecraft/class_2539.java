// Stand-in for Minecraft's NetworkState (class_2539).
package net.minecraft;

public enum class_2539 { field_20593 }
