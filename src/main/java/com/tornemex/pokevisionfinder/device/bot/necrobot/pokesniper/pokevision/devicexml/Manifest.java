/*
 * Holds this package's C2D_MESSAGE permission name as a constant, formed by prefixing the package
 * name.
 */
package com.tornemex.pokevisionfinder.device.bot.necrobot.pokesniper.pokevision.devicexml;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.tornemex.pokevisionfinder.device.bot.necrobot.pokesniper.pokevision.devicexml.permission.C2D_MESSAGE";
    }
}
