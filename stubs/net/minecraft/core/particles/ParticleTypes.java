// Stand-in for Minecraft.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final String f_123792_ = "f_123792_";
}
