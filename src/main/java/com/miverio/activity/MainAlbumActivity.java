/*
 * Lists the video albums (media buckets) on external storage and lets the user drill into one and
 * play a video. getVideoList groups MediaStore video rows by bucket, counts each bucket's videos
 * and binds them through GalleryAlbumAdapter. Tapping an album runs init_phone_video_grid, which
 * stores a cursor over that album's videos in videocursor and count, then swaps the same ListView
 * to VideoAdapter and videogridlistener. Both of these read the shared cursor by row position, so
 * the cursor and count must be set before the adapter is attached. A banner ad and an interstitial
 * are also loaded, and the interstitial is shown on back, resume and pause.
 */
package com.miverio.activity;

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
import com.miverio.R;
import com.miverio.ViewVideo;
import com.miverio.adapter.GalleryAlbumAdapter;
import com.miverio.adapter.ImageAdapter;
import com.miverio.model.GalleryPhotoAlbum;
import com.miverio.model.MediaObject;
import com.miverio.utils.ProcessGalleryFile;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MainAlbumActivity extends Activity implements AdapterView.OnItemClickListener{

	private Button btnGalleryImage,btnGalleryVideo;
	private boolean isImage = true;
	private ListView lvPhotoAlbum;
	private GalleryAlbumAdapter galleryAlbumAdapter;
	private ArrayList<GalleryPhotoAlbum> arrayListAlbums;
	private ImageAdapter mAdapter;
	private Cursor mPhotoCursor = null;
	private Cursor mVideoCursor = null;
	private List<MediaObject> cursorData;
	 ProcessGalleryFile processGalleryFile;
	/**
	 * Row count of videocursor, set by init_phone_video_grid and returned by
	 * VideoAdapter.getCount.
	 */
	int count;
	String[] thumbColumns = { MediaStore.Video.Thumbnails.DATA, MediaStore.Video.Thumbnails.VIDEO_ID };
	/**
	 * Sets up the screen in order: loads the banner ad, prepares the interstitial, styles the
	 * action bar, registers this activity for album taps, then fills and binds the album list
	 * through getVideoList.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_album);

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		// The interstitial is created here because onResume, which runs right after onCreate,
		// calls show on it.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		requestNewInterstitial();
		
		
		//for action bar 
		ActionBar bar = getActionBar();
		bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#1e53ff"))); 
		setTitle(" Videos Folders");
		getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
				
		//List of video albums
		lvPhotoAlbum = (ListView) findViewById(R.id.fragment_create_gallery_listview);
		// The activity handles album taps until init_phone_video_grid replaces this listener with
		// videogridlistener.
		lvPhotoAlbum.setOnItemClickListener(this);
		// Must exist before getVideoList, which appends each album to it.
		arrayListAlbums = new ArrayList<GalleryPhotoAlbum>();
		
		getVideoList();
		
	}

	/**
	 * Cursor over the chosen album's videos; VideoAdapter and videogridlistener both read it by
	 * row position.
	 */
	private Cursor videocursor;
	/**
	 * Scratch column index that is overwritten before each cursor read.
	 */
	private int video_column_index;
	private int durationColumnIndex,displayNameColumnIndex;

	
	// Show videos
		
		private void init_phone_video_grid(String bucketName) {  //here bucketName shows name of album selected
			System.gc();
			// It shows Video of related album
			String selection = MediaStore.Video.Media.BUCKET_DISPLAY_NAME + " = ?";
			String[] projection = { MediaStore.Video.VideoColumns._ID, MediaStore.Video.Media.DATA,
					MediaStore.Video.Media.DURATION, MediaStore.Video.Media.DISPLAY_NAME,MediaStore.Video.Media.SIZE,MediaStore.Video.Media.RESOLUTION,MediaStore.Video.Media.ALBUM};
			videocursor = managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, selection, new String[] { bucketName }, MediaStore.Video.VideoColumns.DATE_TAKEN + " DESC");
			
			// count is set before setAdapter because VideoAdapter.getCount returns it.
			count = videocursor.getCount();
			
			lvPhotoAlbum.setAdapter(new VideoAdapter(getApplicationContext())); // for listing the videos in listview
			//It's responsible for sending your video to the ViewVideo class 
			lvPhotoAlbum.setOnItemClickListener(videogridlistener);
			
		}
		/**
		 * Reads the tapped row's file path, duration and display name from videocursor and passes
		 * them to ViewVideo; row positions match cursor rows because the adapter shows count rows
		 * in cursor order.
		 */
		private AdapterView.OnItemClickListener videogridlistener = new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView parent, View v, int position,long id) {
				System.gc();
				video_column_index = videocursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
				videocursor.moveToPosition(position);
				String filename = videocursor.getString(video_column_index); 
				
				durationColumnIndex = videocursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION); // duration
				videocursor.moveToPosition(position);
				long duration = videocursor.getLong(durationColumnIndex);
				
				displayNameColumnIndex = videocursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME); // video name
				videocursor.moveToPosition(position);
				String videoName= videocursor.getString(displayNameColumnIndex);
								
				Intent intent = new Intent(MainAlbumActivity.this, ViewVideo.class); 
				//Passes duration, file name and video name
				intent.putExtra("takename", duration);
				intent.putExtra("videofilename", filename);
				intent.putExtra("videoname", videoName);
				
				startActivity(intent);
			}

		};
		
		/**
		 * Row views found once after inflation, so getView can fill them without further lookups.
		 */
		static class ViewHolder {  // view holder 
			ImageView thumbImage;
			TextView txtTitle,txtSize,txtduration,txtResolution,txtAlbum;
		}

		/**
		 * Adapter with one row per videocursor row; getItem and getItemId both return the position
		 * itself.
		 */
		public class VideoAdapter extends BaseAdapter {
			private Context vContext;
			public VideoAdapter(Context c) {
				vContext = c;
			}
			
			public int getCount() {
				return count;				
			}

			public Object getItem(int position) {
				return position;
			}

			public long getItemId(int position) {
				return position;
			}

			/**
			 * Inflates a new row on each call and fills it from the cursor row at position: title,
			 * size, resolution, album, duration as m:ss, and a mini thumbnail looked up by the
			 * video's id.
			 */
			public View getView(int position, View convertView, ViewGroup parent) {
				View cell1 = null;
				System.gc();
				ViewHolder holder1 = null; 
				
				if (cell1 == null) {
				
					LayoutInflater inflater = LayoutInflater.from(vContext);
					cell1 = inflater.inflate(R.layout.listitem, parent, false);
					holder1 = new ViewHolder();
					holder1.txtTitle = (TextView) cell1.findViewById(R.id.txtTitle);
					holder1.txtSize = (TextView) cell1.findViewById(R.id.txtsi);
					holder1.thumbImage = (ImageView) cell1.findViewById(R.id.imgIcon);
					holder1.txtduration= (TextView) cell1.findViewById(R.id.duration);
					holder1.txtResolution= (TextView) cell1.findViewById(R.id.txtre);
					holder1.txtAlbum= (TextView) cell1.findViewById(R.id.al);
					
					video_column_index = videocursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME); // Video name
					videocursor.moveToPosition(position);
					String displayName = videocursor.getString(video_column_index);
					
					video_column_index = videocursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE); // video size
					videocursor.moveToPosition(position);
					long videoSize=videocursor.getLong(video_column_index);
						
						 // Example: 3,145,728 bytes / 1,048,576 gives 3.00 MB; 524,288 bytes gives
						 // 0.50, so the KB branch shows 524,288 / 1024 = 512.00 KB.
						 double actualSizeInMB = videoSize/ (1024.0 * 1024.0);
							 
							 
							DecimalFormat dec = new DecimalFormat("0.00");
							 // Only values strictly above 1 take the MB suffix; the rest show in KB.
							 if(actualSizeInMB>1)
							 {
								 String vSize = dec.format(actualSizeInMB).concat(" MB");
								 holder1.txtSize.setText(vSize);
							 }
							 else
							 {
								 String vSize = dec.format(videoSize / 1024.0).concat(" KB");
								 holder1.txtSize.setText(vSize);

							 }
														
							 video_column_index = videocursor.getColumnIndexOrThrow(MediaStore.Video.Media.RESOLUTION); // video resolution
								videocursor.moveToPosition(position);
								holder1.txtResolution.setText(videocursor.getString(video_column_index));
								
								video_column_index = videocursor.getColumnIndexOrThrow(MediaStore.Video.Media.ALBUM); // video album
								videocursor.moveToPosition(position);
								holder1.txtAlbum.setText(videocursor.getString(video_column_index));
							
								
					video_column_index = videocursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION); // duration of video
					videocursor.moveToPosition(position);
					long timeInMilliseconds = videocursor.getLong(video_column_index);
					// Example: 125,000 ms gives 125 s, which is 2 minutes with 5 seconds left,
					// shown as 2:05 because seconds under 10 get a leading zero.
					long timeInSeconds = timeInMilliseconds/1000;
					long minutes = timeInSeconds/60;
				    timeInSeconds = timeInSeconds%60;
				    if(timeInSeconds<10){
						holder1.txtduration.setText(String.valueOf(minutes)+":0"+String.valueOf(timeInSeconds));
					}
					else{
						holder1.txtduration.setText(String.valueOf(minutes)+":"+String.valueOf(timeInSeconds));					
					}
				    holder1.txtTitle.setText(displayName);
					String[] projection = { MediaStore.Video.VideoColumns._ID, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATA };
					// A second query finds the video's _ID by matching its display name; if
					// several videos share that name, the first row returned supplies the id.
					Cursor thumbCursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, MediaStore.Video.VideoColumns.DISPLAY_NAME + "=?",new String[] { displayName }, null);
					thumbCursor.moveToFirst();
					long thumbId = thumbCursor.getLong(thumbCursor.getColumnIndex(MediaStore.MediaColumns._ID)); // video id
					thumbCursor.close();
				
					ContentResolver crThumb = getContentResolver();
					BitmapFactory.Options options = new BitmapFactory.Options();
					// A sample size of 1 decodes the thumbnail without downscaling.
					options.inSampleSize = 1;
					Bitmap curThumb = MediaStore.Video.Thumbnails.getThumbnail(crThumb, thumbId, MediaStore.Video.Thumbnails.MINI_KIND, options); // video recorded image
					holder1.thumbImage.setImageBitmap(curThumb);
				}
				return cell1;
			}		
		}
		

	/**
	 * Returns the number of videos whose bucket display name equals bucketName, or 0 when there are
	 * none or the query throws.
	 */
	private int videoCountByAlbum(String bucketName) {
		Cursor cursor = null;
		try {

			String selection = MediaStore.Video.Media.BUCKET_DISPLAY_NAME + " = ?";

			cursor = getContentResolver().query(
					MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
					null, selection, new String[] { bucketName },
					MediaStore.Video.VideoColumns.DATE_TAKEN + " DESC");

			// Only the row count is needed; the null projection requests every column.
			int total = cursor.getCount();
			cursor.close();
			cursor = null;
			if(total > 0)
				return total;
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return 0;
	}
	
	/**
	 * Builds one GalleryPhotoAlbum per named video bucket, newest bucket first, then binds them
	 * all through setData.
	 */
	private void getVideoList() {
		String[] PROJECTION_BUCKET ={
			MediaStore.Video.VideoColumns.BUCKET_ID, MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME, 
			MediaStore.Video.VideoColumns.DATE_TAKEN,MediaStore.Video.VideoColumns.DATA};
		
		// Selection trick that turns the query into a GROUP BY over the buckets
		String BUCKET_GROUP_BY = "1) GROUP BY 1,(2";
		// The selection lands inside the provider's WHERE parentheses, forming WHERE (1) GROUP BY
		// 1,(2), which groups on the first two projected columns, bucket id and bucket name;
		// MAX(datetaken) then sorts buckets by their newest video.
		String BUCKET_ORDER_BY = "MAX(datetaken) DESC";
		Cursor cur = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
				PROJECTION_BUCKET,
				BUCKET_GROUP_BY,
				null,
				BUCKET_ORDER_BY);
		Log.v("ListingImages", " query count=" + cur.getCount());

		if (cur.moveToFirst()) {
			String bucket;
			String date;
			String data;
			long bucketId;
			int bucketColumn = cur.getColumnIndex(
					MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME);

			int dateColumn = cur.getColumnIndex(
					MediaStore.Video.VideoColumns.DATE_TAKEN);
			
			int dataColumn = cur.getColumnIndex(
					MediaStore.Video.VideoColumns.DATA);
			int bucketIdColumn = cur.getColumnIndex(MediaStore.Video.VideoColumns.BUCKET_ID);
			
			
			do {
				// Get the field values
				bucket = cur.getString(bucketColumn);
				date = cur.getString(dateColumn);
				data = cur.getString(dataColumn);
				bucketId = cur.getInt(bucketIdColumn);
				
				// Rows with a null or empty bucket name are skipped, so they never enter
				// arrayListAlbums.
				if(bucket != null && bucket.length() > 0)
				{
					GalleryPhotoAlbum galleryPhotoAlbum = new GalleryPhotoAlbum();
					galleryPhotoAlbum.setBucketId(bucketId);
					galleryPhotoAlbum.setBucketName(bucket);
					galleryPhotoAlbum.setDateTaken(date);
					galleryPhotoAlbum.setData(data);
					// Runs one extra query per bucket to count its videos.
					galleryPhotoAlbum.setTotalCount(videoCountByAlbum(bucket));
					arrayListAlbums.add(galleryPhotoAlbum);
					
				Log.v("ListingImages", " bucket=" + bucket 
						+ "  date_taken=" + date  + "  _data=" + data+ " bucket_id=" + bucketId);
				}

			} while (cur.moveToNext());
		}
		// setData still runs when the query returns no rows, but then binds nothing.
		cur.close();
		setData();
	}
	
	/**
	 * Binds arrayListAlbums only when it is non-empty; the adapter is created on the first call
	 * and reused afterwards, with setData and setAdapter run each time.
	 */
	private void setData(){	
		if(arrayListAlbums.size() > 0 ){
			if(galleryAlbumAdapter == null){
				galleryAlbumAdapter = new GalleryAlbumAdapter(this);
			}else{
				galleryAlbumAdapter.notifyDataSetChanged();
			}			
			galleryAlbumAdapter.setData(arrayListAlbums);
			lvPhotoAlbum.setAdapter(galleryAlbumAdapter);
		}
		
	}

	

	/**
	 * Switches the list from albums to the tapped album's videos; later taps go to
	 * videogridlistener.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position is the tapped row, which indexes arrayListAlbums in the same order the albums
		// were added.
		init_phone_video_grid(arrayListAlbums.get(position).getBucketName()); // get the video
		setTitle(" Videos List");
		
	}
	
	/**
	 * Created in onCreate; shown on back press, resume and pause.
	 */
	InterstitialAd mInterstitialAd;
	
	/**
	 * Registers the emulator as a test device, so ad requests from an emulator get test ads.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
    	        .build();
		mInterstitialAd.loadAd(adRequest);
	}
	
	
	/**
	 * The superclass call runs first, finishing the activity, and the interstitial is shown after
	 * it.
	 */
	@Override
	public void onBackPressed() {
	  super.onBackPressed();
	  mInterstitialAd.show();
	
	}
	/**
	 * Calls show on every resume, the first time right after onCreate, before the superclass
	 * resume.
	 */
	@Override
	public void onResume(){
     mInterstitialAd.show();
	super.onResume();
	}
	/**
	 * Also calls show on every pause, before the superclass pause.
	 */
	@Override
	public void onPause(){
	mInterstitialAd.show();
	super.onPause();
	}
}
