package n6

class OnBoardingItem(val imageId: Int, val titleId: Int, val descriptionId: Int)
