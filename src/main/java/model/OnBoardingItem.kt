/*
 * One on-boarding page given as resource ids for its image, title and description.
 */
package model

class OnBoardingItem(val imageId: Int, val titleId: Int, val descriptionId: Int)
