/*
 * Lists the device's video folders from MediaStore and then, when a folder is tapped, reuses the
 * same ListView to show that folder's videos, and opens ViewVideo when a video is tapped.
 * getVideoList builds one GalleryPhotoAlbum per bucket and hands the list to GalleryAlbumAdapter
 * through setData. A tap on an album runs init_phone_video_grid, which stores the folder's cursor
 * in videocursor and its row count in count, attaches a VideoAdapter that reads both, and swaps
 * the list's click listener for videogridlistener. A banner and an interstitial ad are loaded in
 * onCreate, and the interstitial's show is called on back, resume and pause.
 */
package com.eltevex.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.eltevex.R;
import com.eltevex.ViewVideo;
import com.eltevex.adapter.GalleryAlbumAdapter;
import com.eltevex.adapter.ImageAdapter;
import com.eltevex.model.GalleryPhotoAlbum;
import com.eltevex.model.MediaObject;
import com.eltevex.utils.ProcessGalleryFile;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity itself is the list's first click listener, handling album rows;
 * init_phone_video_grid later replaces it with videogridlistener on the same ListView.
 */
public class MainAlbumActivity extends Activity implements AdapterView.OnItemClickListener{
	
	private Button btnGalleryImage;
	private Button btnGalleryVideo;
	
	private boolean isImage = true;
	private ImageAdapter mAdapter;  

	//Variables
	private ListView lvPhotoAlbum;
	private Cursor mPhotoCursor = null;
	private Cursor mVideoCursor = null;
	private GalleryAlbumAdapter galleryAlbumAdapter;
	private ArrayList<GalleryPhotoAlbum> arrayListAlbums;
	private List<MediaObject> cursorData;
	String thumbColumns[] = { MediaStore.Video.Thumbnails.DATA,	MediaStore.Video.Thumbnails.VIDEO_ID };
	/**
	 * Cursor over the chosen bucket's videos, set by init_phone_video_grid; positions in the video
	 * list index its rows directly.
	 */
	private Cursor videocursor;
	/**
	 * Column indexes are kept in fields but looked up again before every read, so each use
	 * overwrites them.
	 */
	private int video_column_index;
	private int durationColumnIndex; 
	private int displayNameColumnIndex ;
	 /**
	  * Row count of videocursor; VideoAdapter.getCount returns it, so it must be set before that
	  * adapter is attached.
	  */
	 int count;
	 
	ProcessGalleryFile processGalleryFile;
	/**
	 * Created and loaded in onCreate; onBackPressed, onResume and onPause all call show on it.
	 */
	InterstitialAd mInterstitialAd;


	/**
	 * The content view must be set before the findViewById calls, and lvPhotoAlbum and
	 * arrayListAlbums must exist before getVideoList, which fills the list and sets the adapter.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_album);
		
		  AdView mAdView = (AdView) findViewById(R.id.adView);
		  AdRequest adRequest = new AdRequest.Builder().build();
		  mAdView.loadAd(adRequest);
		  
		  // The interstitial starts loading here so that it can be shown later from the lifecycle
		  // callbacks.
		  mInterstitialAd = new InterstitialAd(this);
			mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			requestNewInterstitial();
		  
		  ActionBar bar = getActionBar();
	        bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#1e53ff")));
		 
			setTitle(" Videos Folders");
		 
	        getActionBar().setIcon(
	     		      new ColorDrawable(getResources().getColor(android.R.color.transparent)));
	        

	        lvPhotoAlbum = (ListView) findViewById(R.id.fragment_create_gallery_listview);
			lvPhotoAlbum.setOnItemClickListener(this);
			
			// Allocated before getVideoList, which only appends to it.
			arrayListAlbums = new ArrayList<GalleryPhotoAlbum>();
  
		
			getVideoList();
	}
	
	
	//---------Events of Video Grid View----
		private AdapterView.OnItemClickListener videogridlistener = new AdapterView.OnItemClickListener() {
			// Handles video rows: each column is read after moving videocursor to the tapped
			// position, giving the file path, the stored duration and the display name.
			@SuppressWarnings("unused")
			public void onItemClick(AdapterView parent, View v, int position, long id) {
				System.gc();
				video_column_index = videocursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);

				videocursor.moveToPosition(position);

				String filename = videocursor.getString(video_column_index);

				durationColumnIndex = videocursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);

				videocursor.moveToPosition(position);

				long duration =videocursor.getLong(durationColumnIndex);   


				displayNameColumnIndex = videocursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME);

				videocursor.moveToPosition(position);

				String videoName = videocursor.getString(displayNameColumnIndex); 


				// The duration travels under the key "takename", the path under "videofilename"
				// and the name under "videoname".
				Intent intent = new Intent(MainAlbumActivity.this, ViewVideo.class);
				intent.putExtra("takename", duration);
				intent.putExtra("videofilename", filename);
				intent.putExtra("videoname", videoName);
				startActivity(intent);

			}
		};
	
	//------------- Video Grid View ---------- 

private void init_phone_video_grid(String bucketName) {
		System.gc();
		
		String selection;
		
		String sizeColumn = MediaStore.Video.Media.SIZE;
		String resolutionColumn = MediaStore.Video.Media.RESOLUTION;
		String durationColumn = MediaStore.Video.Media.DURATION;
		String dataColumn = MediaStore.Video.Media.DATA;
		String displayColumn = MediaStore.Video.Media.DISPLAY_NAME;
		String albumColumn = MediaStore.Video.Media.ALBUM;
		
			selection = "bucket_display_name = ?";
			// The projection holds every column that VideoAdapter and videogridlistener read;
			// getColumnIndexOrThrow throws for any column not listed here.
			String[] projection = { MediaStore.Video.Media._ID, dataColumn, durationColumn, displayColumn, sizeColumn, resolutionColumn, albumColumn};
			videocursor = managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, selection, new String[]{bucketName}, MediaStore.Video.Media.DATE_TAKEN + " DESC");
			 
		// Set before the adapter below is attached, because the adapter sizes the list from this
		// field.
		count = videocursor.getCount();
			
	   lvPhotoAlbum.setAdapter(new VideoAdapter(getApplicationContext()));
	   
	        // Replacing the listener means later taps open a video instead of re-running this
	        // query.
	        lvPhotoAlbum.setOnItemClickListener(videogridlistener);
	}
//-----------End Video Grid View------------
//------------Video Count By Album-----------
	private int videoCountByAlbum(String bucketName) {
		try {
				
			String selection = "bucket_display_name = ?";
			Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, selection, new String[]{bucketName}, MediaStore.Video.Media.DATE_TAKEN + " DESC");
			if (cursor.getCount() > 0) {
				int videoCount = cursor.getCount();
				cursor.close();
				return videoCount;
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}	
	/**
	 * Reads one row per bucket, turns each named bucket into a GalleryPhotoAlbum with a separate
	 * count query, then calls setData; three folders cost one grouped query plus three count
	 * queries.
	 */
	private void getVideoList() {
		final String[] PROJECTION_BUCKET = { MediaStore.Video.VideoColumns.BUCKET_ID, MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME, MediaStore.Video.VideoColumns.DATE_TAKEN, MediaStore.Video.VideoColumns.DATA };
		// Selection that closes the WHERE clause early so the rows are grouped by bucket
		final String BUCKET_GROUP_BY = "1) GROUP BY 1,(2";
		// Buckets are sorted by their newest datetaken, so the folder holding the most recent
		// video comes first.
		final String BUCKET_ORDER_BY = "MAX(datetaken) DESC";

		Cursor cur = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, PROJECTION_BUCKET, BUCKET_GROUP_BY, null, BUCKET_ORDER_BY);
		Log.v("ListingImages"," query count="+cur.getCount());
		
		// An empty result skips the loop, leaving arrayListAlbums empty, so setData attaches
		// nothing.
		if (cur.moveToFirst()) {
			String bucket;
			String date;
			String data;
			long bucketId;
			int bucketColumn = cur.getColumnIndex(MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME);
			int dateColumn = cur.getColumnIndex(MediaStore.Video.VideoColumns.DATE_TAKEN);
			int dataColumn = cur.getColumnIndex(MediaStore.Video.VideoColumns.DATA);
			int bucketIdColumn = cur.getColumnIndex(MediaStore.Video.VideoColumns.BUCKET_ID);
			
			do {
				// Get the field values
				bucket = cur.getString(bucketColumn);
				date = cur.getString(dateColumn);
				data = cur.getString(dataColumn);
				// Read as an int and stored through setBucketId.
				bucketId = cur.getInt(bucketIdColumn);  
				// Store the album name
				if (bucket != null && bucket.length() > 0) {
					GalleryPhotoAlbum galleryPhotoAlbum = new GalleryPhotoAlbum();
					galleryPhotoAlbum.setBucketId(bucketId);
					galleryPhotoAlbum.setBucketName(bucket);
					galleryPhotoAlbum.setDateTaken(date);
					galleryPhotoAlbum.setData(data);
					galleryPhotoAlbum.setTotalCount(videoCountByAlbum(bucket));
					arrayListAlbums.add(galleryPhotoAlbum);
					Log.v("ListingImages"," bucket="+ bucket+"  date_taken="+date+"  _data="+data+" bucket_id="+bucketId);
				}
			} while (cur.moveToNext());
		}
		cur.close(); 
		
		setData();
	}
	/**
	 * Does nothing for an empty list; otherwise the adapter is created once and reused, given the
	 * current list and attached to the ListView.
	 */
	private void setData() {
		if (arrayListAlbums.size() > 0) {
			if (galleryAlbumAdapter == null) {
				galleryAlbumAdapter = new GalleryAlbumAdapter(MainAlbumActivity.this);
			} else {
				galleryAlbumAdapter.notifyDataSetChanged();
			}
			galleryAlbumAdapter.setData(arrayListAlbums);
			lvPhotoAlbum.setAdapter(galleryAlbumAdapter);
		}
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		// position is the clicked row, which indexes arrayListAlbums directly because the
		// album adapter shows that list in order.
		init_phone_video_grid(arrayListAlbums.get(position).getBucketName());

		// The new title marks the switch from folders to videos.
		setTitle(" Videos List");
	}


	/**
	 * Holds the row's views; getView builds a new one for each row and never stores it on the
	 * view.
	 */
	static class ViewHolder {
		  TextView txtAlbum;
		  TextView txtResolution;
		  TextView txtTitle;
		  ImageView thumbImage;
		  TextView txtSize;
		  TextView txtduration;
		}
/**
 * Inner, non-static class, so it reads the activity's current videocursor and count, that is,
 * whichever bucket was queried last.
 */
@SuppressWarnings("unused")
public class VideoAdapter extends BaseAdapter {
	    private Context vContext;
	    public VideoAdapter(Context c) {
	    	vContext = c;
	    }
	    
	    public int getCount() {
	        return count;
	    }

	    /**
	     * Both the item and its id are just the position.
	     */
	    public Object getItem(int position) {
	        return position;
	    }

	    public long getItemId(int position) {
	        return position;
	    }

	    /**
	     * For each row, moves videocursor to position, reads name, size, resolution, album and
	     * duration, formats them, then runs a second query to find the thumbnail id.
	     */
	    public View getView(int position, View convertView, ViewGroup parent) {
	    
	    	System.gc();
	        View v = null;
	        
	        // A new row view is inflated every time; convertView is not reused
	        {
	        
	        	v = LayoutInflater.from(vContext).inflate(R.layout.listitem, parent, false);
	        	
		      		  ViewHolder holder = new ViewHolder();
			        	holder.txtTitle = (TextView) v.findViewById(R.id.txtTitle);
			    	    holder.txtSize = (TextView) v.findViewById(R.id.txtsi);
			    	    holder.thumbImage = (ImageView) v.findViewById(R.id.imgIcon);
			    	    holder.txtduration = (TextView) v.findViewById(R.id.duration);
			    	    holder.txtResolution = (TextView)v.findViewById(R.id.txtre);
			    	    holder.txtAlbum = (TextView)v.findViewById(R.id.al);
	            
	    	String displayName;
	    	
//			----------------------Get Video Name to Grid View----------------
	    	video_column_index = videocursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME);
	    	videocursor.moveToPosition(position);
	    	displayName = videocursor.getString(video_column_index);
//------------------------------End----------------------------------------
	    	
//			--------------------Get Video Size To Grid View-------------------
	    	video_column_index = videocursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE);
	    	long videoSize;
	    	double actualSizeInMB;
	    	videocursor.moveToPosition(position);
	    	videoSize = videocursor.getLong(video_column_index);
	    	
	    	// Bytes to mebibytes, e.g. 5242880 bytes gives 5.00. Values of 1 or less are shown in
	    	// kibibytes, so 524288 bytes shows "512.00 KB".
	    	actualSizeInMB = (videoSize / 1048576.0);
	    	String vSize;
	    	DecimalFormat dec = new DecimalFormat("0.00");
	    	// Exactly 1048576 bytes gives 1.0, which is not above 1, so it shows as "1024.00 KB".
	    	if(actualSizeInMB > 1){
	    		vSize = dec.format(actualSizeInMB).concat(" MB");
	    		holder.txtSize.setText(vSize);
	    	}
	    	else{
	    		vSize = dec.format(videoSize / 1024.0).concat(" KB");
	    		holder.txtSize.setText(vSize);
	    	}
//----------------------------------End -------------------------------
	    	
//					-------------------Get resolution to Grid View--------------	 
	    	video_column_index = videocursor.getColumnIndexOrThrow(MediaStore.Video.Media.RESOLUTION);
			videocursor.moveToPosition(position);
			
			holder.txtResolution.setText(videocursor.getString(video_column_index));
	    	
//			------------------------------------End------------------------
			
	    	
//					------------------get ALbum Name------------------------------
			video_column_index = videocursor.getColumnIndexOrThrow(MediaStore.Video.Media.ALBUM);
			videocursor.moveToPosition(position);
			
			holder.txtAlbum.setText(videocursor.getString(video_column_index));
			
//			-------------------------------------End-----------------------
			
//			------------------------------Get Duration of Video--------------
			video_column_index = videocursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
			videocursor.moveToPosition(position);
			// MediaStore stores duration in milliseconds; integer division drops the remainder.
			long duration = videocursor.getLong(video_column_index);
			
			duration /= 1000;
			
			// For example 125500 ms becomes 125 s, so 2 minutes and 5 seconds; minutes are not
			// wrapped into hours, so 3725000 ms shows as "62:05".
			long minutes =  (duration / 60);
			long seconds = duration % 60;
			
			String setTime;
			
			// Seconds below 10 get a leading zero, giving "2:05" rather than "2:5".
			if(seconds < 10){
				 setTime = String.valueOf(minutes) + ":0" + String.valueOf(seconds);
				 holder.txtduration.setText(setTime);
			}
			else {
				 setTime = String.valueOf(minutes) + ":" + String.valueOf(seconds);
				 holder.txtduration.setText(setTime);
			}
//----------------------------------End--------------------------------------	   
			
	        	holder.txtTitle.setText(displayName);
	            
                // This local array, not the field of the same name, is the projection for the
                // thumbnail lookup.
                String[] thumbColumns = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATA};
                String selection = MediaStore.Video.Media.DISPLAY_NAME + "=?";
                
                // Matches by display name, so when several videos share a name the first row's _ID
                // is used.
                Cursor thumbCursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, thumbColumns, selection, new String[]{displayName}, null);
                
                   thumbCursor.moveToFirst();
 
                   long thumbId = thumbCursor.getLong(thumbCursor.getColumnIndex(MediaStore.Video.Media._ID));
                   thumbCursor.close();
 
                   ContentResolver crThumb = getContentResolver();
		final BitmapFactory.Options options = new BitmapFactory.Options();
                   // A sample size of 1 decodes the thumbnail without downsampling.
                   options.inSampleSize = 1;

                   // MINI_KIND asks the media provider for its small thumbnail of the video with
                   // that id.
                   Bitmap curThumb = MediaStore.Video.Thumbnails.getThumbnail(crThumb, thumbId,MediaStore.Video.Thumbnails.MINI_KIND, options);
                   
                   holder.thumbImage.setImageBitmap(curThumb);

	    } 
	        return v;
	    }
	}

/**
 * Builds a request that marks emulators as test devices and loads it into mInterstitialAd.
 */
private void requestNewInterstitial() {
	  AdRequest adRequest = new AdRequest.Builder()
	      .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)       // All emulators
	      .build();

	  mInterstitialAd.loadAd(adRequest);
	}
/**
 * The default back handling runs first, then the interstitial's show is called.
 */
@Override
public void onBackPressed() {
	super.onBackPressed();
	mInterstitialAd.show();
}
public void onResume()
{
	mInterstitialAd.show();
	super.onResume();
}
public void onPause()
{
	mInterstitialAd.show();
	super.onPause();
}

}
