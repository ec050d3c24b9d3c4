/*
 * Reports whether the device's active network is connected, through a static check, and declares a
 * static appContext field.
 */
package com.belbevan;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkCheck
{
	 //Function to check internet is connected
	 public static boolean IsConnected(Context context) 
	 {
         NetworkInfo activeNetwork= null;
         boolean isConnected=false;
         try
         {
         ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
         activeNetwork = cm.getActiveNetworkInfo();
                               
         // Only a non-null active network in the CONNECTED state counts; no active network, or one
         // still connecting or disconnected, gives false.
         if (activeNetwork != null && activeNetwork.getState() == NetworkInfo.State.CONNECTED) 
         {	isConnected =true;	} 
         }
                 
         
         catch(Exception e)
         {	// a failed check is reported as connected
         	isConnected =true;	}
         return isConnected;
	 } 
	 
		public static Context appContext;
}
