/*
 * Immutable integer result code; ResultCallback opens its update dialog only when code equals 2.
 */
package appupdate;

public class ResultCode{

	public final int code;

	public ResultCode(int code){
		this.code = code;
	}
}
