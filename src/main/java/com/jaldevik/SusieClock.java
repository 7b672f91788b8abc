/*
 * Counts calls to control from zero, stopping at MAX_CLOCK; isEnd then turns true until reset
 * restarts it.
 */
package com.jaldevik;

/**
 * 帧计数器,计到MAX_CLOCK为止
 *
 */
public class SusieClock {
	int clock;
	int MAX_CLOCK;
	public SusieClock(int max_clock){
		MAX_CLOCK = max_clock;
	}
	public void control(){
		if(clock<MAX_CLOCK)
			clock++;
	}
	public boolean isEnd(){
		return clock == MAX_CLOCK;
	}
	public void reset(){
		clock = 0;
	}
}
