/*
 * Holds the name, image resource id and target class for one list row; an id of -1 means no image,
 * and hasImage checks for it.
 */
package com.talsaren.panasonicblurayremote.control;

public class CustomDType {

    private String mName;
    private int mImageId;
    private static final int No_Image_Provided = -1;
    /**
     * The class is stored as given and returned by getClassName.
     */
    private Class mClass;

    public CustomDType(String name, int imageId,Class className)
    {
        mClass = className;
        mImageId=imageId;
        mName =name;
    }




    public boolean hasImage(){
        return mImageId!=No_Image_Provided;
    }

    public Class getClassName(){ return mClass;}

    public String getName()
    {
        return mName;
    }
    public int getImageResourceId() {
        return mImageId;
    }
}
