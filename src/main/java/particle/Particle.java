/*
 * Per-tick contract that the emitter drives for every particle kind; STOP and START share their
 * values with Emitter's constants.
 */
package particle;

import javax.microedition.lcdui.Graphics;

import main.SpriteX;

interface Particle {

    static final int STOP = 0;
    static final int START = 2;

    public void control() ;

    public void clear() ;

    public void free() ;

    public void paint(Graphics g) ;

    public void start() ;

    public void setBSpx(SpriteX spx) ;
}
