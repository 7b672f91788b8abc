/*
 * Tracks a two-level selection: a first-level index that wraps around, and for each first-level
 * entry its own second-level index that stops at both ends. It also keeps a scrolling window over
 * the second level for drawing. init must run first, because it allocates secondKindStateArray and
 * sizes the window. firstKindStateStep* move the first level and reset the new entry's
 * second-level choice through initSecondState. secondKindStateStep* move the second level, and
 * updateInSecondMapulate then recomputes the window start, its last slot and the cursor slot, in
 * that order.
 */
package terry;

public abstract class UiChooseGrib {
	/**
	 * 绘制的第2级的选择项所在本级的位置,不能大于drawMaxOfShowInSecondState
	 * 用于绘制第二级的显示选择框
	 */
	protected int drawChooseSecondKindState;
	/**
	 * 绘制的第2级的最开始项所在本级的位置
	 * 用于绘制第二级的显示
	 */
	protected int drawFirstSecondKindState;
	/**
	 * 绘制的第2级的最后项所在本级的位置
	 * 用于绘制第二级的显示选择框
	 */
	protected int drawLastSecondKindState;
	/**
	 * 绘制的第2级的最大开始位置
	 * 用于绘制第二级的显示时的最大便移量
	 */
	protected int drawMaxFirstSecondKindState;
	/**
	 *绘制时最大可以显示的第二级个数，决定drawMaxFirstSecondKindState
	 */
	protected int drawMaxOfShowInSecondState;
	/**
	 * 所有第一级的个数
	 */
	protected int firstKindStateSum = 0;

	protected int firstKindState;

	/**
	 * Passed as firstElement to the step helpers, so the lowest valid index is NULL_OF_ELEMENT +
	 * 1, that is 0.
	 */
	protected static final int NULL_OF_ELEMENT = -1;
	/**
	 * 存放所有第二级的选择位置数组
	 */
	protected int[] secondKindStateArray = null;
	/**
	 * 所有第二级的个数
	 */
	protected int[] secondKindStateSumArray;
	protected int maxOfShowInSecondState;

	/**
	 * 更新第2级的绘制
	 * 条件为第2级绘制位置在最后一项时上调一级
	 */
	private void calDrawFirstSecondKindStateAdd() {
		// Tests the slot from before the step, since drawChooseSecondKindState is recomputed only
		// afterwards. Example with 10 entries and 4 shown (max start 6): selection 3 on slot 3
		// steps to 4, so the start becomes min(4-4+1, 6) = 1 and the cursor stays on slot 3.
		if (drawChooseSecondKindState == drawMaxOfShowInSecondState - 1) {
			drawFirstSecondKindState = Math.min(secondKindStateArray[firstKindState] - drawMaxOfShowInSecondState +1, drawMaxFirstSecondKindState);
		}
	}

	/**
	 * 更新第2级的绘制
	 * 条件为第2级绘制位置在第一项时下调一级
	 */
	private void calDrawFirstSecondKindStateReduce() {
		// Also uses the pre-step slot: if the old selection was on the first visible slot, the
		// window starts at the new selection. For example, selection 5 with start 5 steps to 4,
		// and the start becomes 4.
		if (drawChooseSecondKindState == 0) {
			drawFirstSecondKindState = Math.max(secondKindStateArray[firstKindState] ,0);
			
		}
	}

	/**
	 * 更新第二级绘制时的最后位置
	 * 放在绘制的第一级更新后调用
	 */
	private void calDrawLastSecondKindState() {
		drawLastSecondKindState = drawFirstSecondKindState
				+ drawMaxOfShowInSecondState - 1;
	}

	private void printAll() {
		System.out.println("secondid=" + secondKindStateArray[firstKindState]);
		System.out.println("drawFirst=" + drawFirstSecondKindState);
		System.out.println("drawLast=" + drawLastSecondKindState);
		System.out.println("drawChoose=" + drawChooseSecondKindState);
		System.out.println("drawMaxOfShow=" + drawMaxOfShowInSecondState);
		System.out.println("drawMaxSecond=" + drawMaxFirstSecondKindState);
	}

	/**
	 * 更新drawChooseSecondKindState
	 * 是实际选择位置减去绘制的开始位置
	 */
	public void calDrawChooseSecondKindState() {
		// Example: selection 4 with window start 1 gives slot 3.
		drawChooseSecondKindState = getSecondKindState()
				- drawFirstSecondKindState;
	}

	public void firstKindStateStepAdd() {
		// With no first-level entries there is nothing to step to, so the call does nothing.
		if (firstKindStateSum != 0) {
			firstKindState = getResultOfStepAdd(firstKindState,
					firstKindStateSum, NULL_OF_ELEMENT, true);
			initSecondState(firstKindState);
		}
	}

	public void firstKindStateStepReduce() {
		if (firstKindStateSum != 0) {
			firstKindState = getResultOfStepReduce(firstKindState,
					firstKindStateSum, NULL_OF_ELEMENT, true);
			initSecondState(firstKindState);
		}
	}

	public int getFirstKindState() {
		return firstKindState;
	}

	protected int getResultOfStepAdd(int currentState, int stateSum,
			int firstElement, boolean isCircle) {
		int newState = currentState + 1;

		if (isCircle) {
			// Circular: past the end wraps to firstElement + 1, so with 5 entries 4 steps to 0.
			// Linear: clamps at stateSum - 1.
			newState = newState < stateSum ? newState : (firstElement + 1);
		} else {
			newState = newState < stateSum ? newState : (stateSum - 1);
		}
		return newState;
	}

	protected int getResultOfStepReduce(int currentState, int stateSum,
			int firstElement, boolean isCircle) {
		int newState = currentState - 1;
		if (isCircle) {
			// Circular: below firstElement + 1 wraps to stateSum - 1, so 0 goes to 4 with 5
			// entries. Linear: stays at firstElement + 1.
			newState = newState > firstElement ? newState : (stateSum - 1);
		} else {
			newState = newState > firstElement ? newState : (firstElement + 1);
		}
		return newState;
	}

	/**
	 * 取得第二级的滚动百分比
	 */
	public int getSecondKindScollRatePercent() {
		// Returns -1 for an empty second level and 0 for a single entry. Otherwise it maps the
		// selection onto 0..100, e.g. selection 2 of 5 gives 2*100/4 = 50.
		return secondKindStateSumArray[firstKindState] == 0 ? -1
		: (secondKindStateSumArray[firstKindState] == 1 ? getSecondKindState()
				* 100
				: getSecondKindState() * 100
						/ (secondKindStateSumArray[firstKindState] - 1));
	}

	public int getSecondKindState() {
		return secondKindStateArray[firstKindState];
	}

	/**
	 * 绘制时，只用传递绘制位置，就可以转化成真实ID
	 * @param drawChoose
	 * @return
	 */
	public int getSecondKindStateFromDrawChooseState(int drawChoose) {
		// Inverse of calDrawChooseSecondKindState: slot 2 with window start 3 is entry 5.
		return drawFirstSecondKindState + drawChoose;
	}

	protected void init(int firstKindStateSum, int[] secondKindStateSumArray,
			int maxOfShowInSecondState) {
		this.firstKindStateSum = firstKindStateSum;
		this.secondKindStateSumArray = secondKindStateSumArray;
		this.firstKindState = 0;
		secondKindStateArray = new int[firstKindStateSum];
		this.maxOfShowInSecondState = maxOfShowInSecondState;
		initSecondState(firstKindState);
	}

	protected void initSecondState(int firstKindState) {
		// With fewer entries than can be shown, the window covers all of them and cannot scroll.
		// Otherwise its start may reach sum - shown, e.g. 0..6 for 10 entries with 4 shown.
		if (secondKindStateSumArray[firstKindState] < maxOfShowInSecondState) {
			drawMaxOfShowInSecondState = secondKindStateSumArray[firstKindState];
			drawMaxFirstSecondKindState = 0;
		} else {
			drawMaxOfShowInSecondState = maxOfShowInSecondState;
			drawMaxFirstSecondKindState = secondKindStateSumArray[firstKindState]
					- drawMaxOfShowInSecondState;
		}
		// Moves the choice and the window to the top before the last slot and the cursor slot are
		// derived from them.
		secondKindStateArray[this.firstKindState] = 0;
		drawFirstSecondKindState = 0;
		calDrawLastSecondKindState();
		calDrawChooseSecondKindState();
	}

	protected boolean isCurrentHasItem() {
		return secondKindStateSumArray[firstKindState] != 0;
	}

	public boolean isNullOfElement() {
		return secondKindStateSumArray[firstKindState] == 0;
	}

	public void reset() {
		firstKindState = 0;
		secondKindStateArray[firstKindState] = 0;
	}

	public void secondKindStateStepAdd() {
		// Empty second levels are skipped, so the linear clamp never gets a stateSum of 0.
		if (!isNullOfElement()) {
			secondKindStateArray[firstKindState] = getResultOfStepAdd(
					secondKindStateArray[firstKindState],
					secondKindStateSumArray[firstKindState], NULL_OF_ELEMENT,
					false);
			updateInSecondMapulate(true);
		}
	}

	public void secondKindStateStepReduce() {
		if (!isNullOfElement()) {
			secondKindStateArray[firstKindState] = getResultOfStepReduce(
					secondKindStateArray[firstKindState],
					secondKindStateSumArray[firstKindState], NULL_OF_ELEMENT,
					false);
			updateInSecondMapulate(false);
		}
	}
	

	/**
	 * 在第2级操作时，更新第2级操作
	 * 
	 * @param isAdd
	 *            为真时第2级的操作为累加操作
	 */
	protected void updateInSecondMapulate(boolean isAdd) {

		if (isAdd) {
			calDrawFirstSecondKindStateAdd();
		} else {
			calDrawFirstSecondKindStateReduce();
		}
		calDrawLastSecondKindState();
		calDrawChooseSecondKindState();
	}
}
