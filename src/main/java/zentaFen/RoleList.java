/*
 * Keeps roles in a doubly linked list painted from head to tail, so later nodes are drawn over
 * earlier ones. add appends without sorting, so reRangeDeep must run before paint for the order to
 * follow depth. Only add and remove change size, and free just drops the head and tail.
 */
package zentaFen;

import javax.microedition.lcdui.Graphics;

//链表类
public class RoleList {
	BasicRole startRole;
	BasicRole endRole;
	int size=0;
	//比较深度 返回第一个 是否比第二个 更深入屏幕
	private boolean isFirstRoleDeeperThanSecondRole(BasicRole first,BasicRole secondRole){
		// A higher deep id wins outright; equal ids fall back to getDeep, and equal deeps count as
		// not deeper, so ties are never swapped.
		boolean ret=false;
		if(first.getDeepId()==secondRole.getDeepId()){
			ret=(first.getDeep()>secondRole.getDeep());
		}else{
			ret=(first.getDeepId()>secondRole.getDeepId());
		}
		return ret;	
	}
	
	//前驱节点和后驱节点 
	//两个节点是可能连续的
	private void swap(BasicRole role1,BasicRole role2){
		
		//处理前驱
		if(role1.preRole==null){
			//1. 是第一个节点
			//node1.pre
			role1.preRole=role2.preRole;
			role1.preRole.nextRole=role1;
			//node2.pre
			role2.preRole=null;
			startRole=role2;
		}else if(role2.preRole==null){
				//2. node2是第一个节点
				//node1.pre
				role2.preRole=role1.preRole;
				role2.preRole.nextRole=role2;
				//node2.pre
				role1.preRole=null;
				startRole=role1;
		}else{
			//3. 是普通节点
			BasicRole tmpRole=role1.preRole;
			role1.preRole=role2.preRole;
			role2.preRole=tmpRole;
			role1.preRole.nextRole=role1;
			role2.preRole.nextRole=role2;
		}	
		//处理后驱
		if(role1.nextRole==null){
			//1. 是最后一个节点
			//node1.next
			role1.nextRole=role2.nextRole;
			//node2.next
			role2.nextRole=null;
			endRole=role2;
			role1.nextRole.preRole=role1;
		}else if(role2.nextRole==null){
				//2. node2是最后的一个节点
				//node1.next
				role2.nextRole=role1.nextRole;
				//node2.next
				role1.nextRole=null;
				endRole=role1;
				role2.nextRole.preRole=role2;
		}else{
			//3. 是普通节点
			BasicRole tmpRole=role1.nextRole;
			role1.nextRole=role2.nextRole;
			role2.nextRole=tmpRole;
			role1.nextRole.preRole=role1;
			role2.nextRole.preRole=role2;
		}
		
	}
	
	public void add(BasicRole newRole){
		if(size==0){
			startRole=newRole;		
			endRole=newRole;
		}else{
			endRole.nextRole=newRole;
			newRole.preRole=endRole;
			endRole=newRole;
		}		
		size++;		
	}
	
	public void free(){
		startRole=null;
		endRole=null;		
		size=0;
	}
	
	public void paint(Graphics g){
		BasicRole tmpRole=startRole;
		while(tmpRole!=null){
			tmpRole.paint(g);
			tmpRole=tmpRole.nextRole;
		}	
	}
	//整理深度
	public void reRangeDeep(){
		BasicRole idRole=startRole;
		boolean flag=true;
		while(startRole!=null&&flag){
			flag=false;
			while(idRole!=null&&idRole.nextRole!=null){
				//比较深度
				if(isFirstRoleDeeperThanSecondRole(idRole, idRole.nextRole)){
					swap(idRole,idRole.nextRole);
					flag=true;
				}
				idRole=idRole.nextRole;
			}
			idRole=startRole;
		}		
	}

	public void remove(BasicRole role){
		if(role.preRole==null){
			//1.是第一个节点
			if(role.nextRole==null){
				//1.1 还是最后一个节点
				startRole=null;
				endRole=null;
			}else{
				//2个或以上节点
				startRole=role.nextRole;
				role.nextRole.preRole=null;
				role.nextRole=null;
			}
			
		}else{
			//2 普通节点
			if(role.nextRole==null){
				//2.1 是最后一个节点
				endRole=role.preRole;
				role.preRole.nextRole=null;
				role.preRole=null;
			}else{
			//2.2 普通节点就好
				role.preRole.nextRole=role.nextRole;
				role.nextRole.preRole=role.preRole;
				role.preRole=null;
				role.nextRole=null;
			}
		}
		size--;
	}
	
}
