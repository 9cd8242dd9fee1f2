package fr.pcsoft.wdjava.ui.style;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.ui.couleur.WDCouleur;
import fr.pcsoft.wdjava.ui.font.DynamicFont;
import fr.pcsoft.wdjava.ui.font.Font;
import fr.pcsoft.wdjava.ui.font.StandardFont;

/**
 * Classe de base permettant de factoriser des fonctions communes
 * 
 */
public abstract class BaseStyle
		implements
			Style
{

	/**
	 * Renvoie la police du style, en remontant les parents si demandé.
	 */
	private Font resolveFont( boolean _bRecursif )
	{
		// The font is read once here; the recursive branch either climbs parents, resolves a
		// dynamic font against this style, or returns it as is.
		Font refFont = getFont();
		if( _bRecursif )
		{
			if( refFont == null )
			{
				// With no font of its own, only a BaseStyle parent is followed; any other parent
				// type ends the walk on the default font.
				Style refParent = getParentStyle();
				if( refParent != null && refParent instanceof BaseStyle )
				{
					return ( (BaseStyle)refParent ).resolveFont( _bRecursif );
				}
				return StandardFont.getDefaultFont();
			}
			if( refFont.isDynamic() )
			{
				// A dynamic font is resolved with this style as context, so the result depends on
				// the style asking, not the one holding it.
				return ( (DynamicFont)refFont ).resolve( this );
			}
		}
		return refFont;
	}

	@Override
	public Style getParentStyle()
	{
		// Par défaut on n'a pas de parent
		return null;
	}

	/**
	 * Info 4 is the font: with recursion a missing value comes from the parent chain, then the
	 * default font at the root. A dynamic font is resolved and an inherited color is taken from
	 * the parent or the default color.
	 */
	@Override
	public Object getInfo( int _nInfo, boolean _bRecursif )
	{
		// On va récupérer la donnée brut
		Object oValue = getRawInfo( _nInfo );
		// Si elle n'existe pas et qu'on est en mode récursif
		if( oValue == null && _bRecursif )
		{
			Style refParent = getParentStyle();
			if( refParent != null )
			{
				// On va analyser la valeur du plan parent
				oValue = refParent.getInfo( _nInfo, _bRecursif );
			}
			// Si on est sur l'information de police (4)
			else if( _nInfo == 4 )
			{
				// On va renvoyer par défaut, la font par défaut du plan
				oValue = StandardFont.getDefaultFont();
			}
		}
		else if( _bRecursif && _nInfo == 4 && ((Font)oValue).isDynamic() )
		{
			// La police est dynamique, on renvoie sa version résolue.
			oValue = ((DynamicFont)oValue).resolve( this );
		}
		else if( _bRecursif && oValue == Style.INHERITED_COLOR )
		{
			// A color marked as inherited is replaced by the parent's value; at the root it falls
			// back to the default color.
			Style refParent = getParentStyle();
			oValue = refParent != null ? refParent.getInfo( _nInfo, true ) : WDCouleur.getDefaultColor();
		}
		return oValue;
	}

	@Override
	public Object getInfoOrDefault( int _nInfo, Object _oDefault )
	{
		// Only this style's own raw value is checked; parents are never consulted here, unlike
		// getInfo.
		Object oValue = getRawInfo( _nInfo );
		return oValue != null ? oValue : _oDefault;
	}

	@Override
	public void setInfo( int _nInfo, Object _oValue )
	{
		// Par défaut, on indique qu'on ne supporte pas le support de cette information
		DebugLog.warning( "L'info de style n°" + _nInfo + " n'est pas supporté par le style courant." );
	}

	/**
	 * Permet d'associer une police au style.
	 * 
	 * @param _refFont
	 *            Référence de la police à associer au style.
	 */
	protected void setFont( final Font _refFont )
	{
		// Par défaut, on ne fait rien
	}

	/**
	 * Permet de vérifier si le plan de style possède un style typographique donné.
	 * 
	 * @param _nStyle
	 *            Identifiant du style recherché
	 * @return true si le style est présent
	 */
	@Override
	public final boolean hasStyle( final int _nStyle )
	{
		// On va récupérer la police associée au style
		StandardFont refFont = (StandardFont)getInfo( 4, true );
		// The test is true if any bit of the requested flag mask is set in the font style, not
		// only if all of them are.
		if( refFont != null )
		{
			// On va vérifier la présence du style typographique
			return ( refFont.getStyle() & _nStyle ) > 0;
		}
		return false;
	}

	/**
	 * Renvoie la police associée au plan de style.
	 * <p>
	 * Cette version renvoie toujours <code>null</code>. Les sous-classes peuvent la redéfinir.
	 * </p>
	 * 
	 * @return Référence de la police associée au plan de style.
	 */
	protected Font getFont()
	{
		// Subclasses that hold a font override this, and resolveFont relies on it to start the
		// inheritance walk.
		return null;
	}

	/**
	 * Permet de basculer la présence d'un style.
	 * 
	 * @param _nStyle
	 *            Identifiant du style à modifier
	 * @param _bActif
	 *            true pour activer, false sinon.
	 * @return true si l'opération se passe bien, false sinon.
	 */
	@Override
	public final boolean setStyleFlag( final int _nStyle, final boolean _bActif )
	{
		// On va récupérer la police associée au style
		StandardFont refFont = (StandardFont)getInfo( 4, true );
		// The new font comes from withStyle and is written back through setInfo, so a style whose
		// setInfo only logs a warning still reports true.
		if( refFont != null )
		{
			// On va récupérer le flag du style de la police
			int nFlag = refFont.getStyle();
			// On met à jour le flag
			setInfo( 4, refFont.withStyle( _bActif ? nFlag | _nStyle : nFlag & ~_nStyle ) );
			// True means a font was found and setInfo was called, not that the style actually
			// stored it.
			return true;
		}
		return false;
	}

	/**
	 * Renvoie la valeur brute d'une information de style, sans remonter les parents.
	 * <p>
	 * Par défaut, aucune information n'est supportée et la fonction renvoie <code>null</code>.
	 * </p>
	 * 
	 * @param _nInfo
	 *            Identifiant de l'information de style à récupérer.
	 * 
	 * @return la valeur associée au style.
	 */
	@Override
	public Object getRawInfo( final int _nInfo )
	{
		// Par défaut, on indique qu'on ne supporte pas le support de cette information
		DebugLog.warning( "L'info de style n°" + _nInfo + " n'est pas supporté par le style courant." );
		// Returning null makes getInfo fall back to parents or defaults in recursive mode.
		return null;
	}
}
