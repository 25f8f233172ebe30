package fr.pcsoft.wdjava.ui.image;

/**
 * Stand-in for the runtime's image loading options; the project passes none.
 */
public class ImageLoadOptions
{
}
