package model

// One guide page: string ids for the title and two lines, drawable ids for the two pictures.
class HowToUseItem(val title: Int, val sub1: Int, val sub2: Int, val image1: Int, val image2: Int)
