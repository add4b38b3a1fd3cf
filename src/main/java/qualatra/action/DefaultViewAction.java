/*
 * A ViewAction over ActivityCallbacks whose perform always returns false without throwing, so
 * calling performSafely on it logs nothing.
 */
package qualatra.action;

import android.view.View;

import qualatra.keyboard.ActivityCallbacks;

import java.io.FilterOutputStream;

public class DefaultViewAction implements ViewAction<Boolean, ActivityCallbacks> {
	private String tag ="X19fUWtSSHRJZUduTWtK";
	public FilterOutputStream sink;
	private AssertionError failure;
	/**
	 * Returns null on every call.
	 */
	public StringBuffer buffer(){
	return null;}

	@Override
	public Boolean perform(ActivityCallbacks arg, View itemView) throws Exception{
		return false;
	}
	
}
