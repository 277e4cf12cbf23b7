// Stand-in for Minecraft's UncaughtExceptionLogger (class_140).
package net.minecraft;

public record class_140(org.slf4j.Logger logger) implements Thread.UncaughtExceptionHandler {
    public void uncaughtException(Thread thread, Throwable error) { logger.error("Uncaught exception in " + thread.getName(), error); }
}
