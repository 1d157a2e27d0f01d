// Stand-in.
package net.minecraftforge.event;

public class TickEvent {
	public enum Phase { START, END }

	public static class ServerTickEvent extends net.minecraftforge.eventbus.api.Event {
		public final Phase phase;

		public ServerTickEvent(Phase phase) { this.phase = phase; }
	}
}
