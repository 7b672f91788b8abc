/*
 * Callback whose keyok method receives a List.
 */
package main;

public interface IPoint {
	public void keyok(List items);
}
