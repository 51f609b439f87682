/*
 * Streams a file as an OkHttp request body and reports upload progress to a listener on the
 * Android main thread. writeTo copies the file to the sink in 2048-byte chunks, posting a
 * ProgressRunnable before each chunk. When the copy ends it posts one more with bytes equal to the
 * total, which the runnable turns into onFinish. The runnable and writeTo share sentOnFinish and
 * lastUpdatePercent, which limit progress calls to steps of at least 5 percent. Read or write
 * errors go to onError and are rethrown.
 */
package com.brivinia.runrunit.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okio.BufferedSink;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProgressRequestBody extends RequestBody
{
	private File mFile;
	private UploadCallbacks mListener;
	private boolean sentOnFinish;
	private int lastUpdatePercent;

	private static final int DEFAULT_BUFFER_SIZE = 2048;

	public interface UploadCallbacks
	{
		void onProgressUpdate(int percentage);
		void onError(Exception exc);
		void onFinish();
	}

	public ProgressRequestBody(final File file,  final UploadCallbacks listener)
	{
		mFile = file;
		mListener = listener;
		sentOnFinish = false;
		lastUpdatePercent = 0;
	}

	@Override
	public long contentLength()
	{
		// The file size in bytes is both the declared body length and the divisor for every
		// percentage.
		return mFile.length();
	}

	@Override
	public MediaType contentType() {
		// The same media type is sent whatever the file holds.
		return MediaType.parse("multipart/form-data");
	}

	@Override
	public void writeTo(BufferedSink sink) throws IOException
	{
		long contentLength = contentLength();
		byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
		FileInputStream in = new FileInputStream(mFile);
		long uploaded = 0;

		try {
			int read;
			// Posting through a main-looper handler makes onProgressUpdate and onFinish run on the
			// UI thread rather than the writer's thread.
			Handler handler = new Handler(Looper.getMainLooper());
			while ((read = in.read(buffer)) != -1)
			{
				// Update the progress
				handler.post(new ProgressRunnable(uploaded, contentLength));
				uploaded += read;
				sink.write(buffer, 0, read);
			}
		}
		catch(Exception e)
		{
			Utils.logException("ProgressRequestBody:writeTo", e);
			// onError runs directly on the writing thread, unlike the posted progress and finish
			// calls.
			mListener.onError(e);
			throw e;
		}
		finally
		{
			try {
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// Call the `onFinish` just one time!!
		if(!sentOnFinish)
		{
			// The flag is set before posting, so a second writeTo on the same body does not post
			// another finish.
			sentOnFinish = true;
			new Handler(Looper.getMainLooper()).post(new ProgressRunnable(contentLength, contentLength));
		}
	}

	public class ProgressRunnable implements Runnable {
		public long bytesUploaded;
		public long totalBytes;

		public ProgressRunnable(long bytesUploaded, long totalBytes)
		{
			this.bytesUploaded = bytesUploaded;
			this.totalBytes = totalBytes;
		}

		@Override
		public void run()
		{
			// An empty file skips the loop and posts 0 of 0, which lands here and calls onFinish.
			if(this.bytesUploaded == this.totalBytes)
			{
				sentOnFinish = true;
				mListener.onFinish();
			}
			else {
				double percent = (float) this.bytesUploaded / (float) this.totalBytes * 100;
				int currentPercent = (int) Math.floor(percent);

				// While lastUpdatePercent is 0 every value is reported; after a report at 20, a
				// call at 24 is dropped and one at 25 is reported.
				if(lastUpdatePercent == 0 || Math.abs(lastUpdatePercent - currentPercent) >= 5)
				{
					lastUpdatePercent = currentPercent;
					mListener.onProgressUpdate((int) Math.floor(percent));
				}
			}
		}
	}

}
