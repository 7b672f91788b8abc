/*
 * Node of RoleList's linked draw list; subclasses supply the deep id and deep it is sorted by.
 */
package zentaFen;

import javax.microedition.lcdui.Graphics;

public abstract class BasicRole {

	public static final int DEEP_ID_NULL=Integer.MIN_VALUE;
	BasicRole preRole;
	BasicRole nextRole;
	
	
	protected abstract int getDeep();
	protected abstract int getDeepId();
	
	public abstract void paint(Graphics g);
	
	public boolean isDeepNull(){
		return getDeepId()==DEEP_ID_NULL;
	}
	
}
