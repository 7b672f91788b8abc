/*
 * Integer kinematics for one point: position is in whole pixels, while speeds, accelerations and
 * gravity are in hundredths of a pixel per tick. Setters, movePoint or moveLine load a velocity.
 * Each moveBlock or moveBlockReal call then adds acceleration to speed and speed/100 to position.
 * Because of the integer division, the fraction of a pixel is dropped every tick, so a speed below
 * 100 in magnitude never moves the point. Distances come from an integer square root, so no
 * floating point is used.
 */
package particle;

public class Move {

    /**
     * accX100 and gravity100 are added to the speeds each tick; the reduce fields hold the current
     * drag terms.
     */
    private int accX100, accYreduce, accXreduce;
    private int accYreduceAdd;
    private int accXreduceAdd;
    private int gravity100;

    private int currentXSpeed100 = 0,currentYSpeed100 = 0;
    public int x, y;
    public static final int LEFT = 0;
    public static final int RIGHT = 1;

    public static final int UP = 2;
    public static final int DOWN = 3;
    public static final int GRAVITY_ACC = 1; //模拟重力加速运动

    /**
     * Floor of the Euclidean distance between two points.
     */
    private int getDistance(int sx, int sy, int ex, int ey) {
        return sqrt((sx - ex) * (sx - ex) + (sy - ey) * (sy - ey));
    }

    /**
     * 开方
     */
    private int sqrt(long dis) {
        // Bit-by-bit integer square root: i walks the powers of four down from 4^31. For
        // non-negative input the result is floor(sqrt(dis)), e.g. 10 gives 3 and 625 gives 25.
        long num = 0;
        long num2;
        for (long i = 1L << 62; i > 0; i = i >> 2) {
            num2 = num + i;
            if (dis >= num2) {
                dis -= num2;
                num = (num >> 1) + i;
            } else {
                num >>= 1;
            }
        }
        return (int) num;
    }

    public void calAccXReduce() {
        // Drag is accXreduceAdd percent of the current speed with the opposite sign; e.g. speed
        // 1000 with 2 gives -20.
        accXreduce = -currentXSpeed100 * accXreduceAdd / 100;
    }

    public void calAccYReduce() {
        accYreduce = -currentYSpeed100 * accYreduceAdd / 100;
    }

    public int getCurrentXSpeed() {
        return currentXSpeed100;
    }

    public int getCurrentYSpeed() {
        return currentYSpeed100;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    /**
     * Snaps to (dx, dy) and zeroes the speed when both axis gaps are within one tick of travel at
     * the current speed.
     */
    public boolean isMoveToPointAndStand(int dx, int dy) {
        boolean isStandPos = false;
        int distance = getDistance(this.x, this.y, dx, dy);
        int dx2 = Math.abs(this.x - dx);
        int dy2 = Math.abs(this.y - dy);
        if (dx2 <= Math.abs(currentXSpeed100 / 100) && dy2 <= Math.abs(currentYSpeed100 / 100)) { //与移动方程对应
            this.x = dx;
            this.y = dy;
            this.currentXSpeed100 = 0;
            this.currentYSpeed100 = 0;
            isStandPos = true;
        }
        return isStandPos;
    }

    //下落和平抛

    public void moveBlock() {
        //竖直方向
        this.currentYSpeed100 += gravity100;
        //水平方向
        this.currentXSpeed100 += accX100;
        // Speed is updated before position, so the new acceleration already affects this tick's
        // step.
        this.x += currentXSpeed100 / 100;
        this.y+= currentYSpeed100 / 100;
    }

    //下落和平抛
    //+阻力
    public void moveBlockReal() {
        //参数配置
        accXreduceAdd=2;
        accYreduceAdd=2;
        
        calAccXReduce();
        calAccYReduce();

        //竖直方向
        this.currentYSpeed100 += gravity100+accYreduce;
        //水平方向
        this.currentXSpeed100 += accX100+accXreduce;

        this.x += currentXSpeed100 / 100;
        this.y += currentYSpeed100 / 100;
    }

//用户线性运动

    public void moveLine(int type, int v) {

        // Any other type value leaves both speeds unchanged.
        if (type == LEFT) {
            this.currentXSpeed100 = -v;
            this.currentYSpeed100 = 0;
        } else if (type == RIGHT) {
            this.currentXSpeed100 = v;
            this.currentYSpeed100 = 0;
        } else if (type == UP) {
            this.currentXSpeed100 = 0;
            this.currentYSpeed100 = -v;
        } else if (type == DOWN) {
            this.currentXSpeed100 = 0;
            this.currentYSpeed100 = v;
        }
    }


//直线运动

    public void movePoint(int dx, int dy, int v100) {

        // d is forced to 1 only when the point is already at the target; there both differences
        // are 0, so the speeds come out 0.
        int d = getDistance(x, y, dx, dy);
        if (d == 0) {
            d = 1;
        }
        // Scales the direction by 1024, multiplies by speed and shifts back. E.g. from (0,0) to
        // (30,40), d 50, v100 500: 30720/50 = 614, 614*500 >> 10 = 299, and 819*500 >> 10 = 399,
        // close to (300, 400). The point keeps this velocity past the target.
        this.currentXSpeed100 = (((((dx - x) << 10) / d) * v100) >> 10);
        this.currentYSpeed100 = (((((dy - y) << 10) / d) * v100) >> 10);
    }
//移动到点并停下

    public boolean movePointAndStand(int dx, int dy, int v100) {
        boolean isStandPos = false;
        int distance = getDistance(this.x, this.y, dx, dy);
        // Re-aims while the point is more than one tick's travel away; otherwise it snaps onto the
        // target, stops and returns true.
        if (distance > Math.abs(v100/100)) {
            this.currentXSpeed100 = (((((dx - x) << 10) / distance) * v100) >> 10);
            this.currentYSpeed100 = (((((dy - y) << 10) / distance) * v100) >> 10);
        } else {
            this.x = dx;
            this.y = dy;
            this.currentXSpeed100 = 0;
            this.currentYSpeed100 = 0;
            isStandPos = true;
        }
        return isStandPos;
    }

    //弹力运动
    //反向角色

    public void moveReverse(int accX, int accY) {

        // Multiplies as well as negates, so 1 gives a plain bounce and 0 stops that axis.
        this.currentXSpeed100 = -this.currentXSpeed100 * (accX);
        this.currentYSpeed100 = -this.currentYSpeed100 * (accY);

    }
    //阻力

    public void moveReverseRole(int accX, int accY, int desX, int desY, int v) {
        // The counter-impulse comes from the old speed. movePoint then replaces the speed with a
        // slow (5) aim at the target, and the impulse is added back afterwards.
        int postAccX = -this.currentXSpeed100 * (accX ) / v;
        int postAccY = -this.currentYSpeed100 * (accY ) / v;
        movePoint(desX, desY, 5);
        this.currentXSpeed100 += postAccX;
        this.currentYSpeed100 += postAccY;
    }



    //杂项函数

    public void setX(int bornx) {
        x = bornx;
    }

    public void setY(int borny) {
        y = borny;
    }

    public void setAccX(int accX) {
        this.accX100 = accX;
    }

    public void setGravity(int gravity) {
        this.gravity100 = gravity;
    }

    public void setCurrentXSpeed(int currentXSpeed100) {
        this.currentXSpeed100 = currentXSpeed100;
    }

    public void setCurrentYSpeed(int currentYSpeed100) {
        this.currentYSpeed100 = currentYSpeed100;
    }

    boolean isInitOfMoveCircle = false;

    /**
     * Only speeds are zeroed; acceleration and gravity stay set and take effect on the next move.
     */
    public void stop() {
        currentXSpeed100 = 0;
        currentYSpeed100 = 0;
    }
}
