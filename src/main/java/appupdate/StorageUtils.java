/*
 * Sums the byte size of a file tree recursively: a plain file counts its length, and a directory
 * counts the total of its children.
 */
package appupdate;

import android.content.Context;

import java.io.File;

public final class StorageUtils{
		
	public final Context context;
	
	public StorageUtils(Context context){
		this.context = context;
	}

	public static long directorySize(File file){
		if(file.isDirectory()){
			long l = 0;
			File[] f = file.listFiles();
			// listFiles returns null when a directory cannot be listed, and such a directory
			// counts as 0 bytes.
			if(f != null){
				for(int i = 0; i < f.length; ++i)l += directorySize(f[i]);
				return l;
			}
			return l;
		} else return file.length();
	}
}
