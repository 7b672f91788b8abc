/*
 * Decodes a binary script record into per-line parameter tables and keeps the number and string
 * slots the script works on. The constructor first copies the parent's 21 slots. It then reads a
 * 4-byte block it discards, a 2-byte line count, and for each line a 2-byte header, a 1-byte
 * parameter count and the typed parameters. Callers set line and then read parameters with
 * getParameInt or getParameString. setRef and getRef read or change either the local slots or the
 * shared can.Value array.
 */
package main;

import java.io.UnsupportedEncodingException;
import java.util.Stack;
import java.util.Vector;

public class Script {
	final static byte NUMBER_MAST = 0;
	final static byte NUMBER_RMS = 1;
	final static byte NUMBER_VAR = 2;
	final static byte STRING_MAST = 3;
	final static byte STRING_RMS = 4;
	
	/**
	 * Local number slots; a child script starts with a copy of its parent's values, and changes
	 * made here do not reach the parent.
	 */
	public int[] hosting_Number = new int[21];
	String[] hosting_String = new String[21];
	/**
	 * Command[i][j] holds parameter j of line i as text, with numbers kept in decimal form; type
	 * holds the matching raw type bytes.
	 */
	public String[][] Command;
	int[][] type;
	public int[] Line_head;//每行都单独做自己的header
	/**
	 * Index of the current line, read by the getParame methods.
	 */
	public int line;
	
	public boolean script_lock;
	public int script_time;
	boolean script_runaction;
	Script father_script;

	int posIndex;
	public Stack sk = new Stack();
	Vector spr=new Vector();
	XObject obj;XObject collides;
	public Script(byte[] rec, Script afather, XObject aobj, XObject aco) {
		
		father_script = afather;
		obj = aobj;
		collides = aco;
		extendsFatherHosting();
		// The first 4 bytes are read and discarded.
		int pos=0;byte[] b= new byte[4];System.arraycopy(rec, pos,b, 0, b.length );pos+=b.length;
		b= new byte[2];System.arraycopy(rec, pos,b, 0, b.length );pos+=b.length;
		
		int len =can.bytetoshort(b);
		Command = new String[len][];
		type=new int[len][];
		Line_head = new int[len];
		for (int i = 0; i < len; i++) {
			b= new byte[2];	System.arraycopy(rec, pos,b, 0, b.length );			pos+=b.length;
				Line_head[i]=can.bytetoshort(b);
			b= new byte[1];	System.arraycopy(rec, pos,b, 0, b.length );			pos+=b.length;
			int line_len= b[0];
				Command[i]=new String[line_len];
			type[i]=new int[line_len];
			for (int j = 0; j < line_len; j++) {
				b= new byte[1];	System.arraycopy(rec, pos,b, 0, b.length );			pos+=b.length;
				type[i][j]= b[0];
				// Only the low 7 bits choose the encoding: types 0, 1, 2 and 4 take a 4-byte
				// integer, and type 3 takes a 2-byte length followed by UTF-8 bytes. Any other
				// type consumes no bytes and leaves its Command entry null.
				switch (type[i][j]&0x7F) {
				case NUMBER_MAST:
				case NUMBER_RMS:
				case NUMBER_VAR:
				case 4:
					b= new byte[4];System.arraycopy(rec, pos,b, 0, b.length );pos+=b.length;
					Command[i][j]=""+can.bytetoint(b);
					break;
				case STRING_MAST:
					b= new byte[2];	System.arraycopy(rec, pos,b, 0, b.length );pos+=b.length;
					int l=can.bytetoshort(b);
					b= new byte[l];	System.arraycopy(rec, pos,b, 0, b.length );pos+=b.length;
					// If the encoding is rejected, the exception is swallowed and the entry stays
					// null.
					try {
						Command[i][j]=new String(b,"utf-8");
					} catch (UnsupportedEncodingException e) {
					}
					break;
				}
			}
		}
		
	}

//对于使用父脚本变量的子脚本扩展
private void extendsFatherHosting() {
	if(father_script==null)return;
	for(int i=0;i<21;i++){
		hosting_Number[i]=father_script.hosting_Number[i];
		hosting_String[i]=father_script.hosting_String[i];
	}
}
	/**
	 * 得到该行参数
	 * 
	 * @param flag
	 *            参数偏移量
	 * @return
	 */
	public int getParameInt(int flag) {
	// Type 1 uses the parameter as an index into the local slots, type 0 parses it as a literal,
	// and any other type indexes can.Value. For example, type 1 with text "3" returns
	// hosting_Number[3].
	if((type[line][flag]&0x7F)==Script.NUMBER_RMS)return hosting_Number[Integer.parseInt(Command[line][flag])];
	if((type[line][flag]&0x7F)==Script.NUMBER_MAST)return Integer.parseInt(Command[line][flag]);
	return can.Value[Integer.parseInt(Command[line][flag])];
	}

	public String getParameString(int flag) {
		return Command[line][flag];
	}

	public int getParameType(int line_num) {
		// Returns the raw type byte, high bit included, of parameter line_num on the current line.
		return type[line ][line_num];
	}

	public int getRef(int mod,int Arg1) {
		// Here mode 0 selects the local slots and any other mode selects can.Value.
		return (mod == Script.NUMBER_MAST)?hosting_Number[Arg1]:can.Value[Arg1];
	}

	public void setPosIndex(int aposIndex) {
		posIndex = aposIndex;
	}
	//设置数值
	public void setRef(int mod,int createindex, int ca, int valueindex)
	{
		// ca chooses the operation: 0 assigns, 1 to 6 apply arithmetic or bitwise updates, 7
		// toggles, 8 to 13 compare and store 1 or 0, and 14 stores the negated value. For example,
		// slot value 5 with ca 10 and value 7 stores 1. An unknown ca changes nothing, and ca 4
		// with value 0 throws ArithmeticException.
		if(mod == Script.NUMBER_MAST){
		switch (ca) {
		case 0:	//=
			hosting_Number[createindex]=valueindex; 
			break;
		case 1:	//+=
			hosting_Number[createindex]+=valueindex;
			 break;
		case 2:
			hosting_Number[createindex]-=valueindex;
			break;
		case 3:
			hosting_Number[createindex]*=valueindex;
			break;
		case 4: 
			hosting_Number[createindex]/=valueindex;
			break;
		case 5:
			hosting_Number[createindex]&=valueindex;
			break;
		case 6:
			hosting_Number[createindex]|=valueindex;
			break;
		case 7:
			// The local toggle flips only 0 and 1 and leaves any other value as it is.
			if(hosting_Number[createindex]==0)
			{
				hosting_Number[createindex]=1;
			}else if(hosting_Number[createindex]==1)
			{
				hosting_Number[createindex]=0;
			}
			break;
		case 8: //==  
			if(hosting_Number[createindex]==valueindex)
				hosting_Number[createindex]=1;
			else
				hosting_Number[createindex]=0;
			break;
		case 9: //!=
			if(hosting_Number[createindex]!=valueindex)
				hosting_Number[createindex]=1;
			else
				hosting_Number[createindex]=0;
			break;
		case 10:
			if(hosting_Number[createindex]<valueindex)
				hosting_Number[createindex]=1;
			else
				hosting_Number[createindex]=0;
			break;
		case 11:
			if(hosting_Number[createindex]>valueindex)
				hosting_Number[createindex]=1;
			else
				hosting_Number[createindex]=0;
			break;
		case 12:
			if(hosting_Number[createindex]<=valueindex)
				hosting_Number[createindex]=1;
			else
				hosting_Number[createindex]=0;
			break;
		case 13:
			if(hosting_Number[createindex]>=valueindex)
				hosting_Number[createindex]=1;
			else
				hosting_Number[createindex]=0;
			break;
		case 14:
			hosting_Number[createindex]=-valueindex;
			break;
		
		}
		}else{
			switch (ca) {
			case 0:	//=
				can.Value[createindex]=valueindex; 
				break;
			case 1:	//+=
				can.Value[createindex]+=valueindex;
				 break;
			case 2:
				can.Value[createindex]-=valueindex;
				break;
			case 3:
				can.Value[createindex]*=valueindex;
				break;
			case 4: 
				can.Value[createindex]/=valueindex;
				break;
			case 5:
				can.Value[createindex]&=valueindex;
				break;
			case 6:
				can.Value[createindex]|=valueindex;
				break;
			case 7:
				// Unlike the local branch, any nonzero global value toggles to 0.
				if(can.Value[createindex]==0)
				{
					can.Value[createindex]=1;
				}else
				{
					can.Value[createindex]=0;
				}
				break;
			case 8: //==  
				if(can.Value[createindex]==valueindex)
					can.Value[createindex]=1;
				else
					can.Value[createindex]=0;
				break;
			case 9: //!=
				if(can.Value[createindex]!=valueindex)
					can.Value[createindex]=1;
				else
					can.Value[createindex]=0;
				break;
			case 10:
				if(can.Value[createindex]<valueindex)
					can.Value[createindex]=1;
				else
					can.Value[createindex]=0;
				break;
			case 11:
				if(can.Value[createindex]>valueindex)
					can.Value[createindex]=1;
				else
					can.Value[createindex]=0;
				break;
			case 12:
				if(can.Value[createindex]<=valueindex)
					can.Value[createindex]=1;
				else
					can.Value[createindex]=0;
				break;
			case 13:
				if(can.Value[createindex]>=valueindex)
					can.Value[createindex]=1;
				else
					can.Value[createindex]=0;
				break;
			case 14:
				can.Value[createindex]=-valueindex;
				break;
			}
		}
	}

}
