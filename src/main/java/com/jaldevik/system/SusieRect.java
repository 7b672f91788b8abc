/*
 * Integer rectangle given by its top-left corner and size, with a point test and an intersection
 * that returns a new rectangle.
 */
package com.jaldevik.system;

public class SusieRect{
   public int x;
   public int y;
   public int width;
   public int height;

   public SusieRect() {
   }

   public SusieRect(int x , int y , int width , int height) {
      setRect(x,y,width,height);
   }


   /**
    * Half-open test: the left and top edges are inside and the right and bottom edges are not, so
    * (0,0,10,10) contains (9,9) but not (10,10). A negative width or height always gives false,
    * and the right<left and bottom<top checks accept edges that wrapped past the int range.
    */
   public boolean inside(int x, int y) {
      int left = this.x;
      int top = this.y;
      int right = this.x;
      int bottom = this.y;
      right += width;
      bottom += height;
   
       return ((width | height) >= 0) &&
           (x >= left) && (y >= top) &&
           ((right < left) || (right > x)) &&
           ((bottom < top) || (bottom > y));
      
	}




   /**
    * Clamps both corners to the overlap. Disjoint rectangles yield a non-positive size, e.g.
    * (0,0,5,5) with (10,0,5,5) gives (10,0,-5,5).
    */
   public SusieRect intersection(SusieRect r) {

		int tx1 = x;
		int ty1 = y;
		int rx1 = r.x;
		int ry1 = r.y;
		int tx2 = tx1; tx2 += width;
		int ty2 = ty1; ty2 += height;
		int rx2 = rx1; rx2 += r.width;
		int ry2 = ry1; ry2 += r.height;
		if (tx1 < rx1) tx1 = rx1;
		if (ty1 < ry1) ty1 = ry1;
		if (tx2 > rx2) tx2 = rx2;
		if (ty2 > ry2) ty2 = ry2;
		tx2 -= tx1;
		ty2 -= ty1;
		
		 return new SusieRect(tx1, ty1, tx2, ty2);
	}




   public void setRect(int x , int y , int width , int height) {
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
   }


}
